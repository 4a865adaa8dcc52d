/*
 * Two string constants holding the order type codes MKT and LMT.
 */
package sdk.api.rest.vo.external.request.constant;

public interface RestRequestOrderType {
    String MKT = "MKT";
    String LMT = "LMT";
}

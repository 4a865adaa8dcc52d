/*
 * String constants listing seven interval values, from "5min" to "1day"; interface fields are
 * implicitly public, static and final.
 */
package sdk.api.rest.vo.external.request.constant;

public interface RestRequestKlineRange {
    String RANGE_5MIN = "5min";
    String RANGE_15MIN = "15min";
    String RANGE_30MIN = "30min";
    String RANGE_1HOUR = "1hour";
    String RANGE_6HOUR = "6hour";
    String RANGE_12HOUR = "12hour";
    String RANGE_1DAY = "1day";
}

// Stand-in for the mtop client's reply format choice (mtopsdk is not available).
package mtopsdk.mtop.domain;

public enum JsonTypeEnum {
    JSON, ORIGINALJSON
}

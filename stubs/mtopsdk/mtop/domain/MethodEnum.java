// Stand-in for the mtop client's HTTP method choice (mtopsdk is not available).
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET, POST
}

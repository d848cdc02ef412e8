// Stand-in for the mtop client's protocol choice (mtopsdk is not available).
package mtopsdk.mtop.domain;

public enum ProtocolEnum {
    HTTP, HTTPSECURE
}

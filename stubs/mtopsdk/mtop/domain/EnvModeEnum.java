// Stand-in for the mtop client's environment choice (mtopsdk is not available).
package mtopsdk.mtop.domain;

public enum EnvModeEnum {
    ONLINE, PREPARE, TEST, TEST_SANDBOX
}

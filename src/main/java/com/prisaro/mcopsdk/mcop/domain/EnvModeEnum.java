package com.prisaro.mcopsdk.mcop.domain;

/**
 * Gateway environment; getEnvMode() is its slot (0..3) in the base URL table.
 */
public enum EnvModeEnum {
    /**
     * The numbers are slots in the base URL table; keep them within 0..3.
     */
    ONLINE(0), PREPARE(1), TEST(2), TEST_SANDBOX(3);

    private final int envMode;

    EnvModeEnum(int envMode) {
        this.envMode = envMode;
    }

    public int getEnvMode() {
        return envMode;
    }
}

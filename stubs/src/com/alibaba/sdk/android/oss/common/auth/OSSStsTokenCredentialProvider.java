// Stand-in for the Alibaba OSS SDK's OSSStsTokenCredentialProvider: temporary (STS) keys and token.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId == null ? "" : accessKeyId;
        this.secretKeyId = secretKeyId == null ? "" : secretKeyId;
        this.securityToken = securityToken == null ? "" : securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKeyId() {
        return secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * Returns the provider itself, where the SDK returns a separate OSSFederationToken.
     */
    @Override
    public OSSStsTokenCredentialProvider getFederationToken() {
        return this;
    }
}

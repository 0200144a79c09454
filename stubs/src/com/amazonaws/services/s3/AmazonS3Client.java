// Stand-in for the AWS SDK's AmazonS3Client: the credentials and region the transfer utility
// uploads with.
package com.amazonaws.services.s3;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    private final BasicAWSCredentials credentials;
    private final Region region;

    public AmazonS3Client(BasicAWSCredentials credentials, Region region) {
        this.credentials = credentials;
        this.region = region;
    }

    public BasicAWSCredentials getCredentials() {
        return credentials;
    }

    public Region getRegion() {
        return region;
    }
}

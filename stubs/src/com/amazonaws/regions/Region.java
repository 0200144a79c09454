// Stand-in for the AWS SDK's Region: a region name, or (as this app's upload config may give) an
// endpoint host or URL, turned into the base address of the S3 service.
package com.amazonaws.regions;

public class Region {
    private final String name;

    private Region(String name) {
        this.name = name == null ? "" : name.trim();
    }

    public static Region getRegion(String name) {
        return new Region(name);
    }

    public String getName() {
        return name;
    }

    /** "https://s3.<region>.amazonaws.com" for a region name; the host or URL itself otherwise. */
    public String getS3Endpoint() {
        String base;
        if (name.startsWith("http://") || name.startsWith("https://")) {
            base = name;
        } else if (name.contains(".")) {
            base = "https://" + name;
        } else {
            base = "https://s3." + name + ".amazonaws.com";
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}

// Stand-in for the form platform's class of this name.
package kd.hr.hbp.common.util;

import org.apache.commons.lang3.StringUtils;

public class HRImageUrlUtil {

    /** Joins the image server address (system property image.server.url) and a stored path. */
    public static String getImageFullUrl(String path) {
        if (StringUtils.isEmpty(path) || StringUtils.startsWithAny(path, "http://", "https://")) {
            return path;
        }
        String server = System.getProperty("image.server.url", "http://localhost:8080/images");
        return StringUtils.removeEnd(server, "/") + "/" + StringUtils.removeStart(path, "/");
    }
}

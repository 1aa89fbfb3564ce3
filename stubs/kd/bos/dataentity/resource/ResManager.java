// Stand-in for the form platform's class of this name.
package kd.bos.dataentity.resource;

public class ResManager {

    /** This stand-in holds no other language, so the text comes back as it is. */
    public static String loadKDString(String text, String id, String project, Object... args) {
        return text;
    }
}

package app.ui2;

/**
 * A downloaded resource: its type (1 image, 2 video, 3 gif), where it is stored and its hash.
 */
public class Resource {
    public int type;
    public String source;
    public String hash;

    public Resource(int type, String source, String hash) {
        this.type = type;
        this.source = source;
        this.hash = hash;
    }
}

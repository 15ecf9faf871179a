package unnamed;

/**
 * A field's protobuf tag number.
 */
public class ProtoTag implements ProtoField {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }
}

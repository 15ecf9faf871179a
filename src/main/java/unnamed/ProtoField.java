package unnamed;

/**
 * The key of a field's protobuf tag in FieldDescriptor.properties.
 */
public interface ProtoField {
}

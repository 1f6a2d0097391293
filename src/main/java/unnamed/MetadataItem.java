package unnamed;

/**
 * One emoji entry of the metadata buffer: its id (field 4) and codepoints (field 16).
 * CodepointTable repositions one per thread on each read.
 */
public final class MetadataItem extends BufferTable {
}

// Stand-in for kotlinx.serialization's WriteMode: how the JSON codec writes or reads a structure.
package unnamed;

public enum JsonType {
    OBJ, LIST, MAP, POLY_OBJ
}

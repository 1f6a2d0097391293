// Stand-in for the protobuf-lite parser BetDecisionHelper keeps as PARSER (nothing reads it).
package unnamed;

public final class FieldParser {
}

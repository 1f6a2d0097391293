// Stand-in for protobuf-lite's Parser: what a message class hands out as its parser (dynamicMethod 7).
package unnamed;

public interface Parser {
}

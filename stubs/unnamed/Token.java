// Stand-in for the value CaseRouter kind 26 is handed and answers true for; no file shows what it
// holds, and nothing reads it.
package unnamed;

public final class Token {
}

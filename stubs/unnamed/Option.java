// Stand-in for the optional value CaseRouter kind 12 narrows to a SomeOption (null otherwise); no
// file shows what either holds.
package unnamed;

public interface Option {
}

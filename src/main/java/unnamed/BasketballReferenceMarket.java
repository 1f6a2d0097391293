/*
 * Immutable value holder that pairs a ServerMarketTerms with a price list and a bookmaker string.
 * It has field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import java.util.List;

public final class BasketballReferenceMarket {
    public final ServerMarketTerms terms;
    public final List prices;
    public final String bookmaker;

    public BasketballReferenceMarket(ServerMarketTerms event, List list, String str) {
        this.terms = event;
        this.prices = list;
        this.bookmaker = str;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise all three fields must be equal, and each one is
        // dereferenced, so none of them may be null.
        if (this != o) {
            if (o instanceof BasketballReferenceMarket) {
                BasketballReferenceMarket other = (BasketballReferenceMarket) o;
                if (this.terms.equals(other.terms) && this.prices.equals(other.prices) && this.bookmaker.equals(other.bookmaker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination, (terms*31 + prices)*31 + bookmaker. For hashes 1, 2
        // and 3 that gives (31+2)*31+3 = 1026.
        int iHashCode = this.terms.hashCode() * 31;
        int iU = (iHashCode + this.prices.hashCode()) * 31;
        return this.bookmaker.hashCode() + iU;
    }

    @Override
    public final String toString() {
        // JsonFields.finish receives the builder, then the bookmaker and the closing parenthesis
        // to complete the text.
        return JsonFields.finish(new StringBuilder("BasketballReferenceMarket(terms=").append(this.terms).append(", prices=").append(this.prices)
                .append(", bookmaker="), this.bookmaker, ")");
    }
}

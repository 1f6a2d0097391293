/*
 * Holds a shared session handler constant named "Phenotype.API".
 */
package unnamed;

public abstract class PhenotypeApi {
    public static final SessionHandler PHENOTYPE_API = new SessionHandler("Phenotype.API", new ApiClientBuilder(5), new BetDecisionHelper(18));
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The clicks of OddsLambda's buttons, by kind: 2 the daily results' save button, which posts the
 * results JSON as the "preview" result action with the trimmed reason text as its reason
 * (ClaimActions.submit; guess: the action name); 5 a price cell, which hands the market and its
 * price to onSelect. The fields hold different types per kind.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickAction(JSONObject results, CoroutineScope scope, TournamentResultsManager manager, MutableState reasonState, int kind) {
        this.kind = kind;
        this.first = results;
        this.second = scope;
        this.third = manager;
        this.fourth = reasonState;
    }

    public ClickAction(PriceEntry price, Function2 onSelect, Market market, String outcome, int kind) {
        this.kind = kind;
        this.first = price;
        this.second = onSelect;
        this.third = market;
        this.fourth = outcome;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            ClaimActions.submit((CoroutineScope) this.second, (TournamentResultsManager) this.third, (MutableState) this.fourth, "preview", (JSONObject) this.first);
        } else {
            Function2 onSelect = (Function2) this.second;
            // A cell without a price or without a callback is not clickable, so this is a no-op then.
            if (onSelect != null && this.first != null) {
                onSelect.invoke(this.third, this.first);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function that fills the given TaskQueueHost with three sections in order. First comes a "match"
 * header built from the title, subtitle, caption and detail strings. Next comes one entry per
 * element of items, rendered by a PriceBoardContent. Last comes a "close" item built around
 * closeState. All inputs are fixed at construction, so every invoke rebuilds the same structure
 * from them and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MatchRecordAction implements Function1 {
    public final List items;
    public final String headerTitle;
    public final String headerSubtitle;
    public final String headerCaption;
    public final String headerDetail;
    public final List secondaryItems;
    public final String itemLabel;
    public final Function2 onItemAction;
    public final String itemNote;
    public final MutableState closeState;

    public MatchRecordAction(Function2 onItemAction, MutableState closeState, String headerTitle, String headerSubtitle, String headerCaption, String headerDetail, String itemLabel, String itemNote, List items, List secondaryItems) {
        this.items = items;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerCaption = headerCaption;
        this.headerDetail = headerDetail;
        this.secondaryItems = secondaryItems;
        this.itemLabel = itemLabel;
        this.onItemAction = onItemAction;
        this.itemNote = itemNote;
        this.closeState = closeState;
    }

    @Override
    public final Object invoke(Object o) {
        TaskQueueHost scope = (TaskQueueHost) o;
        // getClass serves as a null check on the scope.
        scope.getClass();
        String str = this.headerTitle;
        String str2 = this.headerSubtitle;
        String str4 = this.headerDetail;
        // The header receives the title, subtitle, caption and detail in that order.
        HeaderContent header = new HeaderContent(str, str2, this.headerCaption, str4, 2);
        TaskQueueHost.item(scope, "match", new ComposableLambdaImpl(header, true, -745459877), 2);
        ValueMapper keyLambda = new ValueMapper(23);
        List items = this.items;
        // The size of items sets the entry count, and the key binder and the content-type binder
        // both read that same list.
        int size = items.size();
        ItemBinder key = new ItemBinder(5, keyLambda, items);
        ItemBinder contentType = new ItemBinder(6, items);
        // Each entry's content gets the item action, label and note, the header title, subtitle
        // and detail, and both lists. The caption is not passed.
        PriceBoardContent record = new PriceBoardContent(this.onItemAction, this.itemLabel, str, str2, str4, this.itemNote, items, this.secondaryItems);
        scope.addItem(size, key, contentType, new ComposableLambdaImpl(record, true, 802480018));
        // The close section wraps closeState in a SinkRequest before adding it under the "close"
        // key.
        SinkRequest ud = new SinkRequest(this.closeState, 1);
        TaskQueueHost.item(scope, "close", new ComposableLambdaImpl(ud, true, 1364064900), 2);
        return Unit.INSTANCE;
    }
}

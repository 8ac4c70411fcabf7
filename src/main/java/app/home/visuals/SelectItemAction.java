/*
 * Zero-argument callback that calls onSelect with the route fixed at construction and then returns
 * Unit. Because the route is fixed, each sidebar row needs its own instance.
 */
package app.home.visuals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Remembered click action of a sidebar row: passes the row's route to the selection callback.
public final class SelectItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<String, Unit> onSelect;
    public final String route;

    public SelectItemAction(Function1<? super String, Unit> onSelect, String route) {
        super(0);
        // The cast only narrows the wildcard type, so the same function object passed in is
        // stored.
        this.onSelect = (Function1<String, Unit>) onSelect;
        this.route = route;
    }

    public final void onSelect() {
        this.onSelect.invoke(this.route);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onSelect();
        return Unit.INSTANCE;
    }
}

package ralritro;

/** Context of a new coroutine (kotlinx's newCoroutineContext): the scope's context plus the given one, on the default dispatcher unless one is named. */
public final class CoroutineContextsKt {

    public static ElementContext newCoroutineContext(AdapterCoroutineScope scope, ElementContext context) {
        ElementContext combined = scope.getCoroutineContext().plus(context);
        if (combined.get(ContextKeyType.Key) == null) {
            combined = combined.plus(ChannelHolder.getPrimary());
        }
        return combined;
    }
}

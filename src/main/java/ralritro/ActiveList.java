package ralritro;

public final class ActiveList extends ListHeadNode implements JobState {
    /**
     * Lists the elements, labeled with the given state.
     */
    public final String formatItems(String tag) {
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        sb.append("List{").append(tag).append("}").append('[');
        AbstractSubject el = (AbstractSubject) getNext();
        while (!ObjectUtils.areEqual(el, this)) {
            if (el instanceof ListElement) {
                if (first)
                    first = false;
                else
                    sb.append(", ");
                sb.append(el.toString());
            }
            el = el.nextNode();
        }
        sb.append("]");
        return sb.toString();
    }

    public String toString() {
        return DebugMode.isEnabled() ? formatItems("Active") : super.toString();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ActiveList asActive() {
        return this;
    }
}

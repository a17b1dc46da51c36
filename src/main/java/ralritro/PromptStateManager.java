package ralritro;

/**
 * The scene prompts' bookkeeping: when a scene screen was last prompted, how many were prompted,
 * and the exit screen's state (set once the exit page has been shown).
 */
public final class PromptStateManager {
    public static final PromptStateManager INSTANCE = new PromptStateManager();
    /** The same object under the name SceneNavigator reads. */
    public static final PromptStateManager instance = INSTANCE;

    private static final String KEY_LAST_TIME = "scene_prompt_last_time";
    private static final String KEY_COUNT = "scene_prompt_count";
    private static final String KEY_STATE = "scene_exit_state";

    public void saveLastTime() {
        PrefsUtil.putLong(AppFacade.getContext(), KEY_LAST_TIME, System.currentTimeMillis());
    }

    public long getLastTime() {
        return PrefsUtil.getLong(AppFacade.getContext(), KEY_LAST_TIME, 0L);
    }

    public int getCount() {
        return PrefsUtil.getInt(AppFacade.getContext(), KEY_COUNT, 0);
    }

    /** Stores the new prompt count; a count below the stored one is ignored. */
    public void maybeAdvanceStage(int count) {
        if (count > getCount()) {
            PrefsUtil.putInt(AppFacade.getContext(), KEY_COUNT, count);
        }
    }

    public boolean hasState() {
        return PrefsUtil.getInt(AppFacade.getContext(), KEY_STATE, -1) != -1;
    }

    public void setState(int state) {
        PrefsUtil.putInt(AppFacade.getContext(), KEY_STATE, state);
    }
}

package ralritro;

/** The token of a successful tryResume on a channel node (kotlinx's RESUME_TOKEN). */
public final class ResumeTokens {
    public static final BracketWrapper resumeToken = new BracketWrapper("RESUME_TOKEN");
}

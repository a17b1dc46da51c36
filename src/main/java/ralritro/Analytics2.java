package ralritro;

import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class Analytics2
{
	static
	{
		StringFog.decrypt("");
		StringFog.decrypt("");
	}

	/**
	 * Logs four params, empty ones included.
	 */
	public static void logQuadEvent(String quad, String anchorOne, String subject, String value)
	{

		Bundle params = new Bundle();
		params.putString(StringFog.decrypt(""), quad);
		params.putString(StringFog.decrypt(""), anchorOne);
		params.putString(StringFog.decrypt(""), subject);
		params.putString(StringFog.decrypt(""), value);
		AppFacade.logEvent(StringFog.decrypt(""), 67251573, params);
	}

	/**
	 * same as logQuadEvent but we add all non empty fields
	 */
	public static void logQuadBundled(String quad, String anchorOne, String subject, String value)
	{

		Bundle params = new Bundle();
		putNonEmpty(params, StringFog.decrypt(""), quad);
		putNonEmpty(params, StringFog.decrypt(""), anchorOne);
		putNonEmpty(params, StringFog.decrypt(""), subject);
		putNonEmpty(params, StringFog.decrypt(""), value);

		AppFacade.logEvent(StringFog.decrypt(""), 67240565, params);
	}

	/**
	 * Put non-empty param to bundle
	 * 
	 * @param params
	 *            bundle
	 * @param key
	 *            key
	 * @param value
	 *            value, null or empty will skip put in key-value pair
	 */
	public static void putNonEmpty(Bundle params, String key, String value)
	{
		if (!TextUtils.isEmpty(value))
		{
			params.putString(key, value);
		}
	}

	/**
	 * same as logQuadEvent but with three params
	 */
	public static void logTripleEvent(String quad, String anchorOne, String subject)
	{

		Bundle params = new Bundle();
		params.putString(StringFog.decrypt(""), quad);
		params.putString(StringFog.decrypt(""), anchorOne);
		params.putString(StringFog.decrypt(""), subject);
		AppFacade.logEvent(StringFog.decrypt(""), 67262581, params);
	}

	/**
	 * same as logTripleEvent but we add all non empty fields
	 */
	public static void logTripleBundled(String quad, String anchorOne, String subject)
	{

		Bundle params = new Bundle();
		putNonEmpty(params, StringFog.decrypt(""), quad);
		putNonEmpty(params, StringFog.decrypt(""), anchorOne);
		putNonEmpty(params, StringFog.decrypt(""), subject);

		AppFacade.logEvent(StringFog.decrypt(""), 67240565, params);
	}

	/**
	 * same as logQuadBundled but with seven params
	 */
	public static void logSevenParams(String quad, String anchorOne, String subject,
			String xtraA, String xtraB, String xtraC, String lastval)
	{

		Bundle params = new Bundle();
		putNonEmpty(params, StringFog.decrypt(""), quad);
		putNonEmpty(params, StringFog.decrypt(""), anchorOne);
		putNonEmpty(params, StringFog.decrypt(""), subject);
		putNonEmpty(params, StringFog.decrypt(""), xtraA);
		putNonEmpty(params, StringFog.decrypt(""), xtraB);
		putNonEmpty(params, StringFog.decrypt(""), xtraC);
		putNonEmpty(params, StringFog.decrypt(""), lastval);

		AppFacade.logEvent(StringFog.decrypt(""), 67262581, params);
	}

	public static void logQuadParams(String quad, String anchorOne, String subject, String qtype)
	{
		Bundle params = new Bundle();
		params.putString(StringFog.decrypt(""), quad);
		params.putString(StringFog.decrypt(""), anchorOne);
		params.putString(StringFog.decrypt(""), subject);
		params.putString(StringFog.decrypt(""), qtype);

		AppFacade.logEvent(StringFog.decrypt(""), 67251317, params);
	}

	public static void logLongEvent(String event, String param, long value)
	{
		Bundle bundle = new Bundle();
		bundle.putString(StringFog.decrypt(""), event);
		bundle.putString(StringFog.decrypt(""), param);
		bundle.putLong(StringFog.decrypt(""), value);
		AppFacade.logEvent(StringFog.decrypt(""), 67250805, bundle);
	}

	public static void logSixParams(String quad, String anchorOne, String subject, String xtraA, String xtraB, String lastval)
	{
		Bundle params = new Bundle();
		putNonEmpty(params, StringFog.decrypt(""), quad);
		putNonEmpty(params, StringFog.decrypt(""), anchorOne);
		putNonEmpty(params, StringFog.decrypt(""), subject);
		putNonEmpty(params, StringFog.decrypt(""), xtraA);
		putNonEmpty(params, StringFog.decrypt(""), xtraB);
		putNonEmpty(params, StringFog.decrypt(""), lastval);
		AppFacade.logEvent(StringFog.decrypt(""), 67240565, params);
	}

	// The same events under the names the antivirus screens call them by.
	public static void logEvent(String quad, String anchorOne, String subject)
	{
		logTripleEvent(quad, anchorOne, subject);
	}

	public static void logEvent(String quad, String anchorOne, String subject, String value)
	{
		logQuadEvent(quad, anchorOne, subject, value);
	}

	public static void logBasicEvent(String quad, String anchorOne, String subject, String value)
	{
		logQuadEvent(quad, anchorOne, subject, value);
	}

	public static void logEventWithParam(String quad, String anchorOne, String subject, String value)
	{
		logQuadBundled(quad, anchorOne, subject, value);
	}

	public static void track(String quad, String anchorOne, String subject)
	{
		logTripleEvent(quad, anchorOne, subject);
	}

	public static void trackEvent(String quad, String anchorOne, String subject)
	{
		logTripleEvent(quad, anchorOne, subject);
	}

	public static void logTaggedEvent(String quad, String anchorOne, String subject)
	{
		logTripleEvent(quad, anchorOne, subject);
	}

	public static void report(String quad, String anchorOne, String subject)
	{
		logTripleEvent(quad, anchorOne, subject);
	}

	public static void logPageView(String quad, String anchorOne, String subject)
	{
		logTripleBundled(quad, anchorOne, subject);
	}

	public static void logEvent(String quad, String anchorOne, String subject, String xtraA, String xtraB, String xtraC, String lastval)
	{
		logSevenParams(quad, anchorOne, subject, xtraA, xtraB, xtraC, lastval);
	}

	public static void logDuration(String event, String param, long value)
	{
		logLongEvent(event, param, value);
	}
}

package ralritro;

public class PropertyReader
{
	public static int getInt(final String s, final String s2, final int n) {
		final String assetProperty = AppFacade.getAssetProperty(s, s2, String.valueOf(n));
		try {
			return Integer.parseInt(assetProperty);
		}
		catch (NumberFormatException ex) {
			return n;
		}
	}
	
	public static long getLong(final String s, final String s2, final long n) {
		final String assetProperty = AppFacade.getAssetProperty(s, s2, String.valueOf(n));
		try {
			return Long.parseLong(assetProperty);
		}
		catch (NumberFormatException ex) {
			return n;
		}
	}
	
	public static String getString(final String s, final String s2, final String s3) {
		return AppFacade.getAssetProperty(s, s2, String.valueOf(s3));
	}
}

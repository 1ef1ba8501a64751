package RalriNo.ProjectA18_1.MM_DDTJXPK;

public final class BuildConfig {
	/**
	 * 发行/调试
	 */
	public static final boolean DEBUG = true;
}

/*
 * Builds user-defined directory paths: the base comes from the application context value under the
 * key "uerDir", and the weather directory is that base with USER_DEF_WEATHER_DIR appended.
 */
package org.ixvoro.ui.commons.file;

import org.ixvoro.ui.commons.context.AppContexts;

/**
 *Plan²Où{”Fİ‚èÌÀp t@CpXwwp[eBeB.
 * 
 */
public final class FilePathUtility {

  /** vZÊpÉÌt@CINdBweather directory. */
  public static final String USER_DEF_WEATHER_DIR = "bestWeather/ea60/refference/2020";

  /**
   * RXgNN^.
   */
  private FilePathUtility() {

    super();
  }

  /**
   * ÊÍÝço(¤[U\¢)-CxÞššÆ«©çw´ê½i-E[U`þì®p-Ø¹ªÈ¢½.
   * 
   * @return ÊÍÝço
   */
  public static CommonFilePath getUserDefDir() {

    String userDef = AppContexts.getContextToString("uerDir");
    return new CommonFilePath(userDef, null);

  }

  /**
   * {@link #USER_DEF_WEATHER_DIR} ÌZoÉÌú¾.
   * 
   * @return printf("%s\%s", userDef, {@link #USER_DEF_WEATHER_DIR})
   */
  public static CommonFilePath getUserDefWeatherDir() {

    // A new CommonFilePath is fetched on every call, so appending here never changes paths
    // returned to earlier callers.
    final CommonFilePath userDefDir = FilePathUtility.getUserDefDir();
    userDefDir.appendDir(USER_DEF_WEATHER_DIR);

    return userDefDir;

  }

}

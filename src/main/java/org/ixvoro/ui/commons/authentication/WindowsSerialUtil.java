/*
 * Reads the machine's BIOS serial number by starting external commands and taking the first usable
 * line they print. getWindowsBiosSerialNumber tries Windows PowerShell, then pwsh, then WMIC,
 * returning the first output that passes isUsable, or null if none does. Both runner methods merge
 * the error stream into standard output, so error text can arrive as the answer, which isUsable
 * filters out. The timeout is checked only while skipping blank or header lines and when waiting
 * for the process to exit; the process is destroyed after each attempt.
 */
package org.ixvoro.ui.commons.authentication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WindowsSerialUtil {

  private WindowsSerialUtil() {}

  public static String getWindowsBiosSerialNumber() {
    // Allows each command ten seconds.
    return getWindowsBiosSerialNumber(Duration.ofSeconds(10));
  }

  public static String getWindowsBiosSerialNumber(Duration timeout) {
    // 1) PowerShell（Get-CimInstance）を最優先
    List<String[]> psCandidates = Arrays.asList(
        new String[]{
            "powershell.exe",
            "-NoProfile", "-NonInteractive",
            "-ExecutionPolicy", "Bypass",
            "-Command",
            "$ErrorActionPreference='Stop';(Get-CimInstance Win32_BIOS | Select -ExpandProperty SerialNumber).Trim()"
        },
        new String[]{
            "pwsh.exe",
            "-NoProfile", "-NonInteractive",
            "-Command",
            "$ErrorActionPreference='Stop';(Get-CimInstance Win32_BIOS | Select -ExpandProperty SerialNumber).Trim()"
        });
    // A command that is not installed makes start throw IOException, which yields null, so the
    // loop moves on to the next candidate.
    for (String[] cmd : psCandidates) {
      String out = runAndReadFirstNonEmptyLine(cmd, timeout);
      if (isUsable(out)) return out;
    }

    // 2) WMIC（レガシー環境向けフォールバック）
    String out = runAndReadFirstNonHeaderLine(
        new String[]{"wmic", "bios", "get", "serialnumber"},
        "SerialNumber",
        timeout);
    if (isUsable(out)) return out;

    // 3) それでもダメなら、NULL を返却
    return null;
  }

  /** 使える値か判定（ヘッダー、空、エラーストリング時は拒否） */
  private static boolean isUsable(String s) {
    if (s == null) return false;
    s = s.trim();
    if (s.isEmpty()) return false;
    // Catches a header line that reaches here, e.g. from WMIC output containing only the header.
    if (s.equalsIgnoreCase("SerialNumber")) return false; // ヘッダー混入
    // エラーっぽい文字列を弾く簡易フィルタ
    if (s.toLowerCase().contains("error") || s.toLowerCase().contains("exception")) return false;
    return true;
  }

  /** 子プロセスの出力から「空行以外の最初の行」を返す（PowerShell向け） */
  private static String runAndReadFirstNonEmptyLine(String[] command, Duration timeout) {
    ProcessBuilder pb = new ProcessBuilder(command);
    pb.redirectErrorStream(true);

    Process p = null;
    try {
      p = pb.start();
      try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), Charset.defaultCharset()))) {
        String line;
        String firstNonEmpty = null;
        // Truncates to whole seconds with a minimum of one, e.g. Duration.ofMillis(500) gives 1
        // second.
        long timeoutSec = Math.max(1, timeout.getSeconds());
        long start = System.nanoTime();

        while ((line = br.readLine()) != null) {
          line = line.trim();
          if (line.isEmpty()) {
            // 余白・空行はスキップ
            if (TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - start) > timeoutSec) break;
            continue;
          }
          firstNonEmpty = line;  // 最初の非空行を採用
          break;
        }

        // The waitFor result is ignored and destroy runs either way, so the child never outlives
        // this call's handling.
        p.waitFor(timeoutSec, TimeUnit.SECONDS);
        p.destroy();
        return (firstNonEmpty == null || firstNonEmpty.isEmpty()) ? null : firstNonEmpty;
      }
    } catch (IOException | InterruptedException e) {
      return null;
    }
  }

  /** 子プロセスの出力から「ヘッダー行以外で最初のデータ行」を返す（WMIC向け） */
  private static String runAndReadFirstNonHeaderLine(String[] command, String header, Duration timeout) {
    ProcessBuilder pb = new ProcessBuilder(command);
    pb.redirectErrorStream(true);

    Process p = null;
    try {
      p = pb.start();
      try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), Charset.defaultCharset()))) {
        String line;
        boolean sawHeader = false;
        long start = System.nanoTime();
        long timeoutSec = Math.max(1, timeout.getSeconds());

        while ((line = br.readLine()) != null) {
          line = line.trim();
          if (line.isEmpty()) {
            if (TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - start) > timeoutSec) break;
            continue;
          }
          // ヘッダー行を吸収（WMICは最初に出力）
          if (!sawHeader && line.equalsIgnoreCase(header)) {
            sawHeader = true;
            if (TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - start) > timeoutSec) break;
            continue;
          }
          // 以降最初の非空行を返す
          p.waitFor(timeoutSec, TimeUnit.SECONDS);
          p.destroy();
          return line;
        }

        p.waitFor(timeoutSec, TimeUnit.SECONDS);
        p.destroy();
        // Output with no data line, such as only a header, gives null.
        return null;
      }
    } catch (IOException | InterruptedException e) {
      return null;
    }
  }

}

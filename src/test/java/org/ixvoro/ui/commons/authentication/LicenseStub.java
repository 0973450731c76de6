/*
 * Starts a license server stub as a child Java process, reads its port from the first output line,
 * and queues each later output line as one received request for tests to poll. It also points this
 * JVM's SSL trust store properties at the trust store in the stub folder.
 */
package org.ixvoro.ui.commons.authentication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * テスト用: 拒否するライセンスサーバの代役（stubs/LicenseServerStub.java）を子プロセスで起動し、
 * このJVMがその証明書を信頼するようにします。
 */
final class LicenseStub implements AutoCloseable {

	private final Process process;

	private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

	final int port;

	LicenseStub(Path dir) throws Exception {
		// Port 0 lets the child pick a free port. Stderr is merged into stdout so that a startup
		// error shows up in the first line the check below reports.
		process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LicenseServerStub.java", "0",
				dir.toString()).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		String first = out.readLine();
		if (first == null || !first.startsWith("listening ")) {
			throw new IllegalStateException("stand-in did not start: " + first);
		}
		// For a first line of listening 54321, the text after the prefix parses to port 54321.
		port = Integer.parseInt(first.substring("listening ".length()));
		// A daemon thread keeps draining the output so the child does not stall on a full pipe and
		// the JVM can still exit.
		Thread reader = new Thread(() -> out.lines().forEach(requests::add));
		reader.setDaemon(true);
		reader.start();
		System.setProperty("javax.net.ssl.trustStore", dir.resolve("truststore.p12").toString());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
	}

	/** 次に受けた要求行（10秒まで待つ） */
	String nextRequest() throws InterruptedException {
		return requests.poll(10, TimeUnit.SECONDS);
	}

	/** 既に受けた次の要求行（なければnull） */
	String nextRequestNow() {
		return requests.poll();
	}

	/** プロキシ経由で代役に届くネットワーク設定 */
	WebAuthNetworkSettingsParam proxySettings() {
		WebAuthNetworkSettingsParam param = new WebAuthNetworkSettingsParam();
		param.setNetworkType(WebAuthHelper.NETWORK_TYPE_PROXY);
		param.setProxyHost("127.0.0.1");
		param.setProxyPort(String.valueOf(port));
		return param;
	}

	@Override
	public void close() throws Exception {
		// Waits at most ten seconds for the child to end.
		process.destroy();
		process.waitFor(10, TimeUnit.SECONDS);
	}
}

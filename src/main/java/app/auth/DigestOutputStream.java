package app.auth;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * {@link OutputStream} that calculates a {@link MessageDigest} digest based on the
 * bytes written to this stream. A {@link #close()} call will finalize the digest.
 */
class DigestOutputStream extends OutputStream {
	
	private final MessageDigest messageDigest;
	private boolean closed;
	private byte[] digest;

	DigestOutputStream(final MessageDigest digest) {
		this.messageDigest = digest;
		// Resetting drops any bytes already fed to the passed-in digest, so the result covers only
		// what is written to this stream.
		digest.reset();
	}

	/**
	 * Gets the digest of input written to this stream once it is closed.
	 * 
	 * @return the digest bytes (or <code>null</code> is the stream has not been closed).
	 */
	public byte[] getDigest() {
		return digest;
	}

	/**
	 * Completes the calculation of the digest once closed.
	 */
	@Override
	public void close() throws IOException {
		// A second close keeps the first digest.
		if (closed) {
			return;
		}
		// The flag is set before finalizing, so any later write throws.
		closed = true;
		// digest() also resets messageDigest.
		digest = messageDigest.digest();
		super.close();
	}

	/**
	 * Adds a byte to the digesting calculation.
	 */
	@Override
	public void write(final int b) throws IOException {
		if (closed) {
			throw new IOException("Stream has been already closed");
		}
		messageDigest.update((byte) b);
	}

	/**
	 * Adds <code>len</code> bytes from <code>b</code> to the digesting
	 * calculation, starting at <code>off</code>.
	 */
	@Override
	public void write(final byte[] b, final int off, final int len) throws IOException {
		if (closed) {
			throw new IOException("Stream has been already closed");
		}
		messageDigest.update(b, off, len);
	}
}

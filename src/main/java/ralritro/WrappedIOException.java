package ralritro;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Wrapped IOException
 *
 */
public class WrappedIOException extends IOException
{
	public Throwable wrapped;

	public WrappedIOException()
	{
	}


	public Throwable getWrappedThrowable()
	{
		return wrapped;
	}

	@Override
	public String toString()
	{
		if (wrapped != null)
		{
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			wrapped.printStackTrace(pw);
			return super.toString() + "\n" + sw;
		}
		return super.toString();
	}

	public WrappedIOException(final String msg)
	{
		this(msg, null);
	}

	public WrappedIOException(final Throwable t)
	{
        this();
        this.wrapped = t;
	}

	public WrappedIOException(final String msg, final Throwable t)
	{
        super(msg);
        this.wrapped = t;
    }
}

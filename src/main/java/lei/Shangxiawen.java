package lei;

import android.content.Context;

/**
 * Holds one Context; the field is public and can be replaced through setContext.
 */
public class Shangxiawen {

	public Context context ;
	
	public Shangxiawen(Context context)
	{
		this.context = context ;
	}

	/**
	 * @return the context
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(Context context) {
		this.context = context;
	} 
	
	
}

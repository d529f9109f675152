/*
 * Holds one shared key string as a constant for static lookup.
 */
package utilities;

public class ApiKey {
	public static final String API_KEY="YOUR_API_KEY";
}

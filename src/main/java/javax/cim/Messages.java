package javax.cim;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The externalized strings of this package, read from javax/cim/messages.properties.
 */
class Messages
{
    private static final String BUNDLE_NAME = "javax.cim.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages()
    {
    }

    /**
     * Returns the text of the key, or the key between exclamation marks when the bundle has no
     * such key.
     */
    public static String getString(String key)
    {
        try
        {
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }
}

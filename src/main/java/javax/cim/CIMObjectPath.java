package javax.cim;

import java.io.Serializable;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * An object path identifies a CIM named element (a class , instance, or qualifier type) on a
 * managed system.
 */
public class CIMObjectPath implements Comparable<CIMObjectPath>, Serializable
{
    private static final long serialVersionUID = 4593259690658425064L;
    /**
     * The protocol portion of the object path (required for remote object paths only.)
     *
     * @serial
     */
    private String mScheme;
    /**
     * The system portion of the object path (required for remote object paths only.)
     *
     * @serial
     */
    private String mHost;
    /**
     * The port number portion of the object path (required for remote object paths only.)
     *
     * @serial
     */
    private String mPort;
    /**
     * The namespace portion of the object path.
     *
     * @serial
     */
    private String mNamespace;
    /**
     * The object Name portion of the object path.
     *
     * @serial
     */
    private String mElementName;
    /**
     * The normalized representation of the schema or namespace.
     *
     * @see #getXmlSchemaName
     * @serial
     */
    private URL mSchemaNamespace;
    /**
     * The set of zero or more <code>CIMProperty</code> objects describing the key properties bound
     * to the specified object name.
     *
     * @serial
     */
    private CIMProperty<?>[] mKeys;

    /**
     * Creates a <code>CIMObjectPath</code> object by parsing its string representation.
     *
     * @param objectPath The string representation of the object path.
     * @throws IllegalArgumentException If <em>objectPath</em> is <code>null</code> or empty, or
     *             cannot be parsed.
     */
    public CIMObjectPath(String objectPath)
    {
        // Only null and "" are rejected here; any other malformed text fails inside parseOp with
        // IllegalArgumentException.
        if (null == objectPath || objectPath.isEmpty())
            throw new IllegalArgumentException("The object name can not be empty or null.");

        // Starts as an empty array so that a path parsed without key bindings returns no keys
        // rather than null; parseOp replaces it only when at least one binding is found.
        mKeys = new CIMProperty[0];
        parseOp(objectPath);
    }

    /**
     * Creates a <code>CIMObjectPath</code> object from its parts.
     *
     * @param scheme The scheme portion of the object path, or null.
     * @param host The system portion of the object path, or null.
     * @param port The port number portion of the object path, or null.
     * @param namespace The namespace portion of the object path.
     * @param objectName The name of the element referenced by the object path.
     * @param keys An array of zero or more <code>CIMProperty</code> objects indicating the key
     *            properties for the object path.
     */
    public CIMObjectPath(String scheme, String host, String port, String namespace,
            String objectName, CIMProperty<?>[] keys)
    {
        // Parsing objectName sets the element name. The assignments after it overwrite whatever
        // host, namespace, keys, scheme and port the parse produced. A null objectName is not
        // parsed, so the element name stays null.
        parseOp(objectName);

        mHost = host;
        // Stored in normalized form: for example "\root\\cimv2\" becomes "root/cimv2", and null
        // becomes "".
        mNamespace = validateNameSpace(namespace);
        // Stored as given and may be null; every method takes null as no keys.
        mKeys = keys;
        mScheme = scheme;
        mPort = port;
    }

    public CIMObjectPath(String scheme, String host, String port, String namespace,
            String objectName, CIMProperty<?>[] keys, String xmlSchemaName)
    {
        this(scheme, host, port, namespace, objectName, keys);

        // A null xmlSchemaName leaves mSchemaNamespace null. Any failure to build the URL becomes
        // an IllegalArgumentException, after the other fields are already set.
        try
        {
            if (null != xmlSchemaName)
            {
                mSchemaNamespace = new URL(xmlSchemaName);
            }
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("xmlSchemaName is malformed");
        }
    }

    @Override
    public boolean equals(Object o)
    {
        return this.equals(o, false);
    }

    /**
     * With modelPath true, host and namespace are skipped and only the element name and keys are
     * compared. Scheme, port and schema URL are never compared in either mode.
     */
    private boolean equals(Object o, boolean modelPath)
    {
        if (!(o instanceof CIMObjectPath))
            return false;
        CIMObjectPath inp = (CIMObjectPath) o;
        if (!modelPath)
        {
            // A null host matches a null or empty host, either way round. Host, namespace and
            // element name are all compared case-insensitively.
            if (inp.mHost == null)
            {
                if (mHost != null && mHost.length() != 0)
                {
                    return false;
                }
            }
            else
            {
                if (!inp.mHost.equalsIgnoreCase(null == mHost ? "" : mHost))
                    return false;
            }

            if (inp.mNamespace == null)
            {
                if (mNamespace != null && mNamespace.length() != 0)
                {
                    return false;
                }
            }
            else
            {
                if (!inp.mNamespace.equalsIgnoreCase(null == mNamespace ? "" : mNamespace))
                    return false;
            }
        }

        if (inp.mElementName == null)
        {
            if (mElementName != null && mElementName.length() != 0)
            {
                return false;
            }
        }
        else
        {
            if (!inp.mElementName.equalsIgnoreCase(null == mElementName ? "" : mElementName))
                return false;
        }

        if (inp.mKeys == null)
        {
            if (mKeys != null && mKeys.length != 0)
                return false;
        }
        else
        {
            if (mKeys == null)
                return inp.mKeys.length == 0;
            // Both paths must have the same number of keys, and each key here must be found by
            // name, case-insensitively, on the other path.
            if (inp.mKeys.length != mKeys.length)
                return false;
            for (CIMProperty<?> p : mKeys)
            {
                CIMProperty<?> inpp = inp.getKey(p.getName()); // this is assumed to be case
                // insensitive
                if (null == inpp)
                    return false;
                // When both keys declare a reference class, their values are treated as
                // CIMObjectPath and compared recursively in the same mode. Other values use plain
                // equals. A null value matches only a null value.
                if (null != p.getDataType().getRefClassName()
                        && null != inpp.getDataType().getRefClassName())
                {
                    CIMObjectPath pValue = (CIMObjectPath) p.getValue();
                    CIMObjectPath inppValue = (CIMObjectPath) inpp.getValue();
                    if (null == pValue ? null != inppValue : !pValue.equals(inppValue, modelPath))
                        return false;
                }
                else if (!Objects.equals(p.getValue(), inpp.getValue()))
                {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean equalsModelPath(CIMObjectPath modelPath)
    {
        return this.equals(modelPath, true);
    }

    /**
     * Escapes a key value for use inside double quotes. Quotes and backslash are prefixed with
     * '\', control characters use letter escapes, and NUL is dropped. Any other character outside
     * ' '..'~' becomes \x plus four lowercase hex digits, for example 'é' (0xE9) becomes "\x00e9".
     */
    private String escape(String str)
    {
        int size = str.length();
        StringBuilder sb = new StringBuilder(size);

        for (int i = 0; i < size; i++)
        {
            char ch = str.charAt(i);

            switch (ch)
            {
                case '\'':
                case '\\':
                case '\"':
                    sb.append('\\').append(ch);
                    break;

                case '\b':
                    sb.append("\\b");
                    break;

                case '\t':
                    sb.append("\\t");
                    break;

                case '\n':
                    sb.append("\\n");
                    break;

                case '\f':
                    sb.append("\\f");
                    break;

                case '\r':
                    sb.append("\\r");
                    break;

                // NUL characters are dropped
                case '\0':
                    break;

                default:
                {
                    // Non-printable chars are written as \x followed by four hex digits
                    if (ch < ' ' || ch > '~')
                    {
                        // A char is at most 0xFFFF, so s has one to four digits and the "0000"
                        // padding substring never goes negative.
                        String s = Integer.toString(ch, 16);
                        sb.append("\\x" + "0000".substring(s.length()) + s);
                    }
                    else
                        sb.append(ch);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Returns the host portion of the object path. If the host is &#147;localhost&#148; the local
     * machine name is NOT inserted into the object path host property.
     *
     * @return A string indicating the host portion of the object path, or <code>null</code> if none
     *         was provided when the object path was created.
     */
    public String getHost()
    {
        return mHost;
    }

    /**
     * Returns the key, if any, with the specified name. A key is a <code>CIMProperty</code> object
     * identified by the property name specified in the object path. Property names are
     * case-insensitive.
     *
     * @param name The name whose key is to be returned.
     * @return A <code>CIMProperty</code> object representing the named key, or <code>null</code>
     *         if a property with the specified name is not defined within the key set.
     */
    public CIMProperty<?> getKey(String name)
    {
        if (null != mKeys)
        {
            for (CIMProperty<?> key : mKeys)
            {
                if (key.getName().equalsIgnoreCase(name))
                    return key;
            }
        }
        return null;
    }

    /**
     * Returns the key object path properties. The caller should not directly modify the contents of
     * the array (e.g., keys are immutable).
     *
     * @return An array of zero or more <code>CIMProperty</code> objects indicating the key
     *         properties for the object path.
     */
    public CIMProperty<?>[] getKeys()
    {
        // The internal array itself is returned, so writes to it change this path and its hash and
        // equality.
        return mKeys == null ? new CIMProperty[0] : mKeys;
    }

    /**
     * Matches names case-insensitively and returns the first match's value; null means either no
     * such key or a key whose value is null.
     */
    public Object getKeyValue(String name)
    {
        for (CIMProperty<?> key : getKeys())
        {
            if (key.getName().equalsIgnoreCase(name))
                return key.getValue();
        }
        return null;
    }

    /**
     * Returns the namespace portion of the object path.
     *
     * @return A string indicating the namespace portion of the object path, or <code>null</code> if
     *         none was provided when the object path was created.
     */
    public String getNamespace()
    {
        return mNamespace;
    }

    /**
     * Returns the object name portion of the object path
     *
     * @return the object name portion of the object path
     */
    public String getObjectName()
    {
        return mElementName;
    }

    /**
     * Returns the port portion of the object path. If no port was specified when the object path
     * was created, this method returns <code>null</code>.
     *
     * @return A string indicating the port portion of the object path, or <code>null</code> if none
     *         was provided when the object path was created.
     */
    public String getPort()
    {
        return mPort;
    }

    /**
     * Returns the protocol scheme portion of the object path.
     *
     * @return A string indicating the protocol scheme portion of the object path, or
     *         <code>null</code> if none was provided when the object path was created.
     */
    public String getScheme()
    {
        return mScheme;
    }

    /**
     * Returns the schema name portion of the object path.
     *
     * @return A string indicating the schema name, or <code>null</code>.
     */
    public String getXmlSchemaName()
    {
        String retString = null;
        if (mSchemaNamespace != null)
        {
            retString = mSchemaNamespace.toString();
        }

        return retString;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Host, namespace and element name are lowercased because equals compares them ignoring
        // case; scheme and port are left out because equals ignores them.
        int hashcode = 0;

        if (getHost() != null)
            hashcode ^= getHost().toLowerCase().hashCode();

        if (getNamespace() != null)
            hashcode ^= getNamespace().toLowerCase().hashCode();

        if (getObjectName() != null)
            hashcode ^= getObjectName().toLowerCase().hashCode();

        if (null != mKeys)
        {
            // Sorting a copy by name, ignoring case as equals does, makes the hash independent of
            // key order without reordering mKeys.
            CIMProperty<?>[] tmpKeys = mKeys.clone();
            Arrays.sort(tmpKeys, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));

            for (int i = 0; i < tmpKeys.length; i++)
            {
                hashcode ^= tmpKeys[i].getName().toLowerCase().hashCode();
                if (tmpKeys[i].getValue() != null)
                {
                    Object value = tmpKeys[i].getValue();

                    // Multiplying by the sorted position (i + 1) keeps equal values on different
                    // keys from cancelling out under XOR.
                    hashcode ^= value.hashCode() * (i + 1);
                }
            }
        }
        return hashcode;
    }

    private void parseOp(String op)
    {
        String scheme, host, port, namespace, classname, values;

        if (null != op)
        {
            String[] propertyList;
            ArrayList<CIMProperty<?>> keyList = new ArrayList<>();

            // A fully quoted path has its outer quotes removed and its escapes decoded before any
            // splitting.
            op = unquote(op);

            scheme = "";
            host = "";
            port = "";
            namespace = "";
            classname = "";
            values = "";

            // "//" marks a host only at the start or right after the scheme's ':'.
            int hostIndexBegin = op.startsWith("//") ? 0
                    : op.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*://.*") ? op.indexOf("//") : -1;
            // With no "//", this is the first '/' from the start of op; that value is used only
            // inside the host branch below.
            int hostIndexEnd = op.indexOf("/", hostIndexBegin == -1 ? 0 : hostIndexBegin + 2);

            if (hostIndexBegin != -1)
            {
                // Parse host portion
                // Check for scheme
                if (hostIndexBegin > 0)
                { // found scheme
                    scheme = op.substring(0, hostIndexBegin - 1);
                }

                // With no '/' after the host, everything after "//" is the host and its port.
                if (hostIndexEnd == -1)
                    hostIndexEnd = op.length();

                host = op.substring(hostIndexBegin + 2, hostIndexEnd);

                int ipv6Begin = host.indexOf("[");
                // The search starts two characters after '[' because a bracketed address has at
                // least one character inside. For "[::1]:5988" this yields host "[::1]" and port
                // "5988".
                int ipv6End = host.indexOf("]", ipv6Begin + 2);
                if (ipv6Begin != -1)
                {
                    int portBegin = host.indexOf(":", ipv6End);

                    if (portBegin != -1)
                    {
                        port = host.substring(portBegin + 1);
                    }

                    if (ipv6End == -1)
                    {
                        throw new IllegalArgumentException(
                                "host portion of the object path is malformed - no closing bracket for IPV6 Address.");
                    }
                    else
                    {
                        host = host.substring(ipv6Begin, ipv6End + 1);
                    }
                }
                else if (host.indexOf(':') != -1)
                {
                    // Without brackets, the first ':' separates host from port: "h:5988" gives
                    // host "h" and port "5988".
                    port = host.substring(host.indexOf(':') + 1);
                    host = host.substring(0, host.indexOf(':'));
                }

                // The remainder keeps its leading '/'.
                op = op.substring(hostIndexEnd);
            } // end if (hostIndexBegin.. For host name processing

            // A remainder that is empty, or starts with '/' and holds no ':', is namespace only:
            // "//h/root/cimv2" and "/root/cimv2" give namespace "root/cimv2" and no element name.
            if ((op.isEmpty() || op.charAt(0) == '/') && op.indexOf(':') == -1)
            {
                mNamespace = validateNameSpace(op);
                mScheme = scheme;
                mHost = host;
                mPort = port.isEmpty() ? null : port;
                return;
            }

            // Find the dot separating class name and keys, skipping a dot directly after a '/'
            int cnIndex = op.indexOf('.');
            int nsIndex = -1;

            // A dot directly after '/' belongs to the namespace, so the search moves on to the
            // next dot; only one such dot is skipped.
            if (cnIndex != -1 && op.charAt(cnIndex - 1) == '/')
            {
                cnIndex = op.indexOf('.', cnIndex + 1);
            }

            // Parse namespace portion - must support complex namespace structure.
            if (cnIndex == -1)
                nsIndex = op.lastIndexOf(':', op.length());
            else
                nsIndex = op.lastIndexOf(':', cnIndex);

            if (nsIndex != -1)
            {
                namespace = op.substring(0, nsIndex);

                // An op starting with "::" yields ":" here, which means no namespace.
                if (namespace.equals(":"))
                    namespace = "";

                // A namespace that still begins with "//" carries a host: the text up to the next
                // '/' becomes the host and the rest becomes the namespace.
                if (namespace.startsWith("//"))
                {
                    int idx = namespace.indexOf('/', 2);
                    if (idx == -1)
                    {
                        host = namespace.substring(2);
                        namespace = "";
                    }
                    else
                    {
                        host = namespace.substring(2, idx);
                        namespace = namespace.substring(idx + 1);
                    }
                }

                // Moves past the ':' so the class name starts after it; with no ':' the class name
                // starts at 0.
                nsIndex++;
            } // end if (nsIndex.. For namespace processing
            else
                nsIndex = 0;

            // Parse the classname portion
            if (cnIndex != -1)
            {
                classname = op.substring(nsIndex, cnIndex);
                values = op.substring(cnIndex + 1, op.length());
            }
            else
                classname = op.substring(nsIndex, op.length());

            // Parse the key bindings
            if (values.length() != 0)
            {
                propertyList = parsePropertyList(values);
                for (String element : propertyList)
                {
                    int eqIndex = element.indexOf('=');
                    // Elements without '=' are skipped without error.
                    if (eqIndex != -1)
                    {
                        String value = element.substring(eqIndex + 1);
                        value = unquote(value);
                        // Every parsed key is a STRING_T key property holding the text value,
                        // whether quoted or not, so Id=5 yields the string "5". Names are not
                        // trimmed.
                        keyList.add(new CIMProperty<String>(element.substring(0, eqIndex),
                                CIMDataType.STRING_T, value, true));
                    }
                }
            } // end if inner valueProperty values

            // Set all the instance fields
            mScheme = scheme;
            mHost = host;
            mPort = port.isEmpty() ? null : port;
            mNamespace = validateNameSpace(namespace);

            mElementName = classname;
            if (keyList.size() > 0)
                mKeys = keyList.toArray(new CIMProperty[keyList.size()]);

        } // end if (null != op
    }

    /**
     * Splits on commas outside double quotes: A=1,B="x,y" gives [A=1, B="x,y"]. Every '"' toggles
     * the quoted state, but for one escaped by a backslash inside quotes.
     */
    private String[] parsePropertyList(String properties)
    {
        List<String> propertyList = new ArrayList<String>();
        boolean inQuotes = false;
        int lastComma = 0;
        int length = properties.length();
        for (int i = 0; i < length; i++)
        {
            char c = properties.charAt(i);
            if (inQuotes && (c == '\\'))
            {
                i++;
            }
            else if (c == '\"')
            {
                inQuotes = !inQuotes;
            }
            else if (!inQuotes && (c == ','))
            {
                propertyList.add(properties.substring(lastComma, i));
                lastComma = i + 1;
            }
        }

        // An odd number of quotes means an unterminated value, which is rejected.
        if (inQuotes)
        {
            Object[] args = {properties};
            throw new IllegalArgumentException(MessageFormat.format(
                    Messages.getString("CIMObjectPath.2"), args));
        }

        // A trailing comma, as in "A=1,", leaves an empty last binding and is rejected.
        if (lastComma >= length)
        {
            Object[] args = {properties};
            throw new IllegalArgumentException(MessageFormat.format(
                    Messages.getString("CIMObjectPath.3"), args));
        }

        propertyList.add(properties.substring(lastComma));
        return propertyList.toArray(new String[0]);
    }

    private String quote(String inp)
    {
        StringBuilder sb = new StringBuilder(inp.length());
        sb.append('\"');
        sb.append(escape(inp));
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Returns an object path in its string representation. The string representation returned by
     * this method can be used as the value of the <code>objectPath</code> parameter of the <code>
     * CIMObjectPath(java.lang.String)</code> constructor.
     *
     * @return A string indicating the object path.
     * @see #CIMObjectPath(String)
     */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        boolean haveHost = mHost != null && mHost.length() > 0;
        boolean haveNameSpace = mNamespace != null && mNamespace.length() > 0;

        if (mScheme != null && mScheme.length() > 0)
        {
            buffer.append(mScheme);
            buffer.append(":");
        }

        if (haveHost)
        {
            buffer.append("//");
            buffer.append(mHost);
            if (mPort != null && mPort.length() > 0)
            {
                buffer.append(":");
                buffer.append(mPort);
            }
        }

        if (haveNameSpace)
        {
            // A namespace is stored without its leading '/', so one is added only when missing.
            if (mNamespace.charAt(0) != '/')
            {
                buffer.append('/');
            }
            buffer.append(mNamespace);
        }

        if (mElementName != null && mElementName.length() != 0)
        {
            // The ':' separator is written only when something precedes the element name;
            // otherwise the name starts the string.
            if (haveHost || haveNameSpace)
            {
                buffer.append(':');
            }

            buffer.append(mElementName);

            // Keys are written only when an element name is present.
            if (mKeys != null)
            {
                if (mKeys.length > 0)
                {
                    buffer.append('.');
                }
                for (int i = 0; i < mKeys.length; i++)
                {
                    if (mKeys[i] != null)
                    {
                        buffer.append(mKeys[i].getName());
                        buffer.append('=');
                        if (mKeys[i].getValue() != null)
                        {
                            if (mKeys[i].getValue() instanceof String)
                            {
                                buffer.append(this.quote(mKeys[i].getValue().toString()));
                            }
                            else if (mKeys[i].getValue() instanceof CIMObjectPath)
                            {
                                // A nested path is quoted and escaped as a whole, so its own
                                // quotes become \" inside the outer quotes.
                                buffer.append(this.quote(mKeys[i].getValue().toString()));
                            }
                            else if (mKeys[i].getValue() instanceof CIMDateTime)
                            {
                                // Date-time values are quoted without escaping.
                                buffer.append('\"');
                                buffer.append(mKeys[i].getValue().toString());
                                buffer.append('\"');
                            }
                            else
                            {
                                // Other values, such as numbers and booleans, are written
                                // unquoted; a null value is written as the bare word null.
                                buffer.append(String.valueOf(mKeys[i].getValue()));
                            }
                        }
                        else
                        {
                            buffer.append("null");
                        }

                        if (i < mKeys.length - 1)
                        {
                            buffer.append(',');
                        }
                    }
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Decodes the escapes that escape writes. A trailing lone backslash and any unknown escape
     * letter are rejected.
     */
    private String unescapeString(String inp)
    {
        StringBuilder sb = new StringBuilder();
        int size = inp.length();

        for (int i = 0; i < size; i++)
        {
            char ch = inp.charAt(i);
            if (ch == '\\')
            {
                if (++i >= size)
                    throw new IllegalArgumentException(Messages.getString("CIMObjectPath.0"));

                ch = inp.charAt(i);
                switch (ch)
                {
                    case 'n':
                        sb.append('\n');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    case 'x':
                    case 'X':
                    {
                        // \x is followed by one to four hex digits, the code of the character.
                        int hexEnd = i + 1;
                        while (hexEnd < size && hexEnd < i + 5
                                && Character.digit(inp.charAt(hexEnd), 16) != -1)
                            hexEnd++;
                        if (hexEnd == i + 1)
                        {
                            Object[] args = {Character.valueOf(ch)};
                            throw new IllegalArgumentException(MessageFormat.format(
                                    Messages.getString("CIMObjectPath.1"), args));
                        }
                        sb.append((char) Integer.parseInt(inp.substring(i + 1, hexEnd), 16));
                        i = hexEnd - 1;
                        break;
                    }
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;

                    case '\"':
                    case '\'':
                    case '\\':
                        sb.append(ch);
                        break;

                    default:
                    {
                        Object[] args = {Character.valueOf(ch)};
                        throw new IllegalArgumentException(MessageFormat.format(
                                Messages.getString("CIMObjectPath.1"), args));
                    }
                }
            }
            else
                sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Only a value starting with '"' is unquoted and unescaped, and it must also end with '"'.
     * Unquoted values are returned unchanged.
     */
    private String unquote(String value)
    {
        if (value.startsWith("\""))
        {
            if (!value.endsWith("\""))
            {
                Object[] args = {value};
                throw new IllegalArgumentException(MessageFormat.format(
                        Messages.getString("CIMObjectPath.2"), args));
            }
            value = unescapeString(value.substring(1, value.length() - 1));
        }
        return value;
    }

    /**
     * Turns '\' into '/', collapses each run of '/' to one, and strips one trailing and one
     * leading '/'. Null or "" gives "".
     */
    private String validateNameSpace(String s)
    {
        if (s == null || s.length() == 0)
        {
            return "";
        }
        else
        {
            // first replace any '\' with '/'
            s = s.replace('\\', '/');
            int len = s.length();
            StringBuilder sb = new StringBuilder(len);
            for (int i = 0; i < len; i++)
            {
                char c = s.charAt(i);
                sb.append(c);
                if (c == '/')
                { // next move pointer ahead to elliminate
                    // duplicates
                    for (int nextChar = i + 1; nextChar < len && s.charAt(nextChar) == '/'; nextChar++)
                    {
                        // Moves i to the last '/' of the run, so the loop resumes after the whole
                        // run.
                        i = nextChar;
                    }
                }
            }
            // must strip off any trailing '/'
            int lastChar = sb.length() - 1;
            // The lastChar > 0 guard leaves a lone "/" for the leading strip, which turns it into
            // "".
            if (lastChar > 0 && sb.charAt(lastChar) == '/')
                sb.deleteCharAt(lastChar);
            if (sb.charAt(0) == '/')
                sb.deleteCharAt(0);
            return sb.toString();
        }
    }

    @Override
    public int compareTo(CIMObjectPath o)
    {
        int retVal;
        // Fields are compared in the order scheme, host, port, namespace, element name, all
        // case-sensitively, unlike equals. A null field here sorts before a non-null one.
        retVal = null == mScheme ? null == o.mScheme ? 0 : -1
                : null == o.mScheme ? 1 : mScheme.compareTo(o.mScheme);
        if (0 == retVal)
        {
            retVal = null == mHost ? null == o.mHost ? 0 : -1
                    : null == o.mHost ? 1 : mHost.compareTo(o.mHost);
            if (0 == retVal)
            {
                retVal = null == mPort ? null == o.mPort ? 0 : -1
                        : null == o.mPort ? 1 : mPort.compareTo(o.mPort);
                if (0 == retVal)
                {
                    retVal =
                            null == mNamespace ? null == o.mNamespace ? 0 : -1
                                    : null == o.mNamespace ? 1 : mNamespace.compareTo(o.mNamespace);
                    if (0 == retVal)
                    {
                        retVal =
                                null == mElementName ? null == o.mElementName ? 0 : -1
                                        : null == o.mElementName ? 1
                                                : mElementName.compareTo(o.mElementName);
                        if (0 == retVal)
                        {
                            // Only this path's keys are visited: a key missing from o returns 1,
                            // and the first non-zero key comparison decides. Keys present only in
                            // o are not considered.
                            for (CIMProperty<?> p : getKeys())
                            {
                                CIMProperty<?> inpp = o.getKey(p.getName());
                                if (null == inpp)
                                    return 1;
                                retVal = p.compareTo(inpp);
                                if (0 != retVal)
                                    return retVal;
                            }
                        }
                    }
                }
            }
        }

        return retVal;
    }
}

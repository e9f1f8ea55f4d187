package com.ws.cim.mof;

import java.util.StringJoiner;
import java.util.function.Function;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMInstance;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMParameter;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifier;
import javax.cim.CIMQualifierType;

/**
 * Writes CIM elements as MOF text, as DMTF's MOF specification (DSP0221) does.
 * <p>
 * The scope of a qualifier type is a set of bits, written in DSP0221's keyword order: class 1,
 * association 2, indication 4, property 8, reference 16, method 32 and parameter 64; when all
 * seven are set it is written as any. The flavor bits are those of CIMFlavor.
 */
public class MOFStyle
{
  private static final String   NEW_LINE   = "\n"; //$NON-NLS-1$
  private static final String   INDENT     = "    "; //$NON-NLS-1$
  private static final int      ANY_SCOPE  = 127;

  /**
   * The type names, indexed by the CIMDataType code plus one, so INVALID (-1) comes first. A
   * reference is written with its class name instead.
   */
  private static final String[] TYPE_NAMES = {"invalid", "uint8", "sint8", "uint16", "sint16", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      "uint32", "sint32", "uint64", "sint64", "string", "boolean", "real32", "real64", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "datetime", "char16", "REF", "object", "null", "class"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
  private static final String[] SCOPES     = {"class", "association", "indication", "property", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      "reference", "method", "parameter"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  private static final String[] FLAVORS    = {"DisableOverride", "Restricted", "Translatable"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

  /**
   * The characters that a MOF string writes as an escape, and the letters of those escapes.
   */
  private static final String   ESCAPED    = "\b\t\n\f\r\"'\\"; //$NON-NLS-1$
  private static final String   ESCAPES    = "btnfr\"'\\"; //$NON-NLS-1$

  public String generateMOF(CIMClass cimClass)
  {
    StringBuilder sb = new StringBuilder();
    appendQualifiers(sb, cimClass.getQualifiers(), NEW_LINE);
    sb.append("class ").append(cimClass.getName()); //$NON-NLS-1$
    String superClass = cimClass.getSuperClassName();
    if ((null != superClass) && (superClass.length() > 0))
      sb.append(" : ").append(superClass); //$NON-NLS-1$
    sb.append(NEW_LINE).append('{').append(NEW_LINE);
    for (CIMClassProperty<?> p : cimClass.getProperties())
    {
      sb.append(INDENT);
      appendQualifiers(sb, p.getQualifiers(), " "); //$NON-NLS-1$
      appendDeclaration(sb, p.getDataType(), p.getName());
      if (null != p.getValue())
        sb.append(" = ").append(getValue(p.getValue())); //$NON-NLS-1$
      sb.append(';').append(NEW_LINE);
    }
    for (CIMMethod<?> m : cimClass.getMethods())
      sb.append(INDENT).append(generateMOF(m)).append(NEW_LINE);
    return sb.append("};").toString(); //$NON-NLS-1$
  }

  public String generateMOF(CIMDataType type)
  {
    return getTypeName(type) + getArraySuffix(type);
  }

  /**
   * @return the date-time string, unquoted.
   */
  public String generateMOF(CIMDateTime dateTime)
  {
    return dateTime.getDateTimeString();
  }

  public String generateMOF(CIMInstance instance)
  {
    StringBuilder sb = new StringBuilder("instance of "); //$NON-NLS-1$
    sb.append(instance.getClassName()).append(NEW_LINE).append('{').append(NEW_LINE);
    if (null != instance.getProperties())
      for (CIMProperty<?> p : instance.getProperties())
        sb.append(INDENT).append(p.getName()).append(" = ") //$NON-NLS-1$
            .append(getValue(p.getValue())).append(';').append(NEW_LINE);
    return sb.append("};").toString(); //$NON-NLS-1$
  }

  public String generateMOF(CIMMethod<?> method)
  {
    StringBuilder sb = new StringBuilder();
    appendQualifiers(sb, method.getQualifiers(), " "); //$NON-NLS-1$
    sb.append(generateMOF(method.getDataType())).append(' ').append(method.getName()).append('(');
    sb.append(join(method.getParameters(), this::generateMOF));
    return sb.append(");").toString(); //$NON-NLS-1$
  }

  public String generateMOF(CIMParameter<?> parameter)
  {
    StringBuilder sb = new StringBuilder();
    appendQualifiers(sb, parameter.getQualifiers(), " "); //$NON-NLS-1$
    appendDeclaration(sb, parameter.getDataType(), parameter.getName());
    return sb.toString();
  }

  /**
   * @return Name(value), or Name{...} for an array value.
   */
  public String generateMOF(CIMQualifier<?> qualifier)
  {
    String value = getValue(qualifier.getValue());
    if (qualifier.getValue() instanceof Object[])
      return qualifier.getName() + value;
    return qualifier.getName() + '(' + value + ')';
  }

  public String generateMOF(CIMQualifierType<?> qualifierType)
  {
    StringBuilder sb = new StringBuilder("Qualifier "); //$NON-NLS-1$
    sb.append(qualifierType.getName()).append(" : ") //$NON-NLS-1$
        .append(generateMOF(qualifierType.getDataType()));
    if (null != qualifierType.getValue())
      sb.append(" = ").append(getValue(qualifierType.getValue())); //$NON-NLS-1$
    sb.append(", Scope("); //$NON-NLS-1$
    if (ANY_SCOPE == qualifierType.getScope())
      sb.append("any"); //$NON-NLS-1$
    else
      appendBits(sb, qualifierType.getScope(), SCOPES);
    sb.append(')');
    if (0 != qualifierType.getFlavor())
    {
      sb.append(", Flavor("); //$NON-NLS-1$
      appendBits(sb, qualifierType.getFlavor(), FLAVORS);
      sb.append(')');
    }
    return sb.append(';').toString();
  }

  /**
   * Appends the name of each set bit, bit 0 naming names[0].
   */
  private void appendBits(StringBuilder sb, int bits, String[] names)
  {
    String separator = ""; //$NON-NLS-1$
    for (int i = 0; i < names.length; i++)
      if (0 != (bits & (1 << i)))
      {
        sb.append(separator).append(names[i]);
        separator = ", "; //$NON-NLS-1$
      }
  }

  /**
   * Appends "type Name", with the brackets of an array type after the name.
   */
  private void appendDeclaration(StringBuilder sb, CIMDataType type, String name)
  {
    sb.append(getTypeName(type)).append(' ').append(name).append(getArraySuffix(type));
  }

  /**
   * Appends [A(true), B("x")] and the separator; nothing when there are no qualifiers.
   */
  private void appendQualifiers(StringBuilder sb, CIMQualifier<?>[] qualifiers, String separator)
  {
    if (qualifiers.length == 0)
      return;
    sb.append('[').append(join(qualifiers, this::generateMOF)).append(']').append(separator);
  }

  private String escape(String s)
  {
    StringBuilder sb = new StringBuilder(s.length());
    for (char ch : s.toCharArray())
    {
      int index = ESCAPED.indexOf(ch);
      if (index >= 0)
        sb.append('\\').append(ESCAPES.charAt(index));
      else if (ch < ' ')
        sb.append(String.format("\\x%04x", (int) ch)); //$NON-NLS-1$
      else
        sb.append(ch);
    }
    return sb.toString();
  }

  /**
   * @return "" for a scalar type, [] for an array, [n] for an array of size n.
   */
  private String getArraySuffix(CIMDataType type)
  {
    if (!type.isArray())
      return ""; //$NON-NLS-1$
    return "[" + ((type.getSize() > 0) ? String.valueOf(type.getSize()) : "") + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  private String getTypeName(CIMDataType type)
  {
    if (CIMDataType.REFERENCE == type.getType())
      return type.getRefClassName() + " REF"; //$NON-NLS-1$
    return TYPE_NAMES[type.getType() + 1];
  }

  /**
   * @return the MOF of each item, separated by ", ".
   */
  private <T> String join(T[] items, Function<T, String> mof)
  {
    StringJoiner joiner = new StringJoiner(", "); //$NON-NLS-1$
    for (T item : items)
      joiner.add(mof.apply(item));
    return joiner.toString();
  }

  /**
   * Writes a value as MOF: strings and references in double quotes with escapes, a char16 in
   * single quotes, a date-time in double quotes, an array as {a, b} and null as NULL.
   */
  private String getValue(Object value)
  {
    if (null == value)
      return "NULL"; //$NON-NLS-1$
    if (value instanceof Object[])
      return '{' + join((Object[]) value, this::getValue) + '}';
    if (value instanceof Character)
      return '\'' + escape(value.toString()) + '\'';
    if ((value instanceof String) || (value instanceof CIMObjectPath))
      return '"' + escape(value.toString()) + '"';
    if (value instanceof CIMDateTime)
      return '"' + generateMOF((CIMDateTime) value) + '"';
    return String.valueOf(value);
  }
}

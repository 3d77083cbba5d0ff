package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * GenCallback payload (member showDigestNotifFreqChanger, id 31) that opens the digest
 * notification frequency picker. It declares no fields; anything read is kept raw in unknownFields.
 */
public class ShowDigestNotifFreqChanger implements org.apache.thrift.TBase<ShowDigestNotifFreqChanger, ShowDigestNotifFreqChanger._Fields>, java.io.Serializable, Cloneable, Comparable<ShowDigestNotifFreqChanger>
{
	  /**
	   * A fixed id stops Java from deriving one from the class shape. The stream body is
	   * Thrift-encoded by writeObject.
	   */
	  private static final long serialVersionUID = 1L;
	  public ShowDigestNotifFreqChanger()
	  {
		  // The map must exist before read() or addUnknownField runs. Every way of creating an
		  // instance other than copying goes through here.
		  init_unknown_fields(); 
	  }

	  public ShowDigestNotifFreqChanger(ShowDigestNotifFreqChanger other) {
	    // Copies the map instead of sharing it, so later changes to either struct's unknown fields
	    // stay separate.
	    this.unknownFields = other.deepCopyUnknownFields();
	  }

	  public ShowDigestNotifFreqChanger deepCopy()
	  {
	    return new ShowDigestNotifFreqChanger(this);
	  }

	  /**
	   * After clear, write emits an empty struct made of only the STOP marker.
	   */
	  public void clear()
	  {
	    this.unknownFields.clear();
	  }

	  public void setFieldValue(_Fields field, Object value) {
	    // The _Fields enum has no constants, so a caller can only pass null here, and then this
	    // line throws NullPointerException.
	    field.ordinal();
	  }

	  /**
	   * _Fields has no constants, so this can never return a value. A null field fails at
	   * field.ordinal() with NullPointerException, and nothing else reaches the throw.
	   */
	  public Object getFieldValue(_Fields field)
	  {
	    field.ordinal();
	    throw new IllegalStateException();
	  }

	  /**
	   * A null field gets IllegalArgumentException here, unlike getFieldValue, which fails with
	   * NullPointerException.
	   */
	  public boolean isSet(_Fields field) {
	    if (field == null) {
	      throw new IllegalArgumentException();
	    }
	    field.ordinal();
	    throw new IllegalStateException();
	  }

	  public boolean equals(Object that)
	  {
	    return (that != null) && ((that instanceof ShowDigestNotifFreqChanger)) && (equals((ShowDigestNotifFreqChanger)that));
	  }

	  public boolean equals(ShowDigestNotifFreqChanger that)
	  {
	    if (that == null) {
	      return false;
	    }
	    return compareTo(that) == 0;
	  }

	  public int hashCode()
	  {
	    // Constant hash stays consistent with equals, which compares the unknown-field maps; all
	    // instances land in one hash bucket.
	    return 0;
	  }

	  /**
	   * other must not be null. equals follows this result, so two instances are equal exactly
	   * when their unknown-field maps compare as 0.
	   */
	  public int compareTo(ShowDigestNotifFreqChanger other)
	  {
	    // Different classes order by class name before any content is compared.
	    return !getClass().equals(other.getClass()) ? getClass().getName().compareTo(other.getClass().getName()) : org.apache.thrift.TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
	  }

	  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
	    // Only StandardScheme is registered, so a protocol asking for another scheme gets null
	    // from the map and fails with NullPointerException.
	    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	  }

	  public void write(org.apache.thrift.protocol.TProtocol oprot)
	    throws org.apache.thrift.TException
	  {
	    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	  }

	  /**
	   * Unknown fields are left out, so every instance prints as "ShowDigestNotifFreqChanger()"
	   * whatever it holds.
	   */
	  public String toString() {
	    StringBuilder sb = new StringBuilder("ShowDigestNotifFreqChanger(");

	    sb.append(")");
	    return sb.toString();
	  }

	  public void validate()
	    throws org.apache.thrift.TException
	  {
	  }

	  private void writeObject(ObjectOutputStream out)
	    throws IOException
	  {
	    try
	    {
	      write(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
	    } catch (org.apache.thrift.TException te) {
	      throw new IOException(te);
	    }
	  }

	  private void readObject(ObjectInputStream in)
	    throws IOException, ClassNotFoundException {
	    // Java deserialization skips the constructor, so the map must be created here before read
	    // fills it.
	    init_unknown_fields();
	    try {
	      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
	    } catch (org.apache.thrift.TException te) {
	      throw new IOException(te);
	    }
	  }

	  Map<TField, ByteBuffer> unknownFields;
	  private static final TStruct STRUCT_DESC = new TStruct("ShowDigestNotifFreqChanger");
	  /**
	   * Keyed by scheme class. StandardScheme is the only key, added in the static block below.
	   */
	  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	  static
	  {
	    schemes.put(StandardScheme.class, new ShowDigestNotifFreqChangerStandardSchemeFactory());
	  }

	  void init_unknown_fields() {
	    this.unknownFields = new HashMap<TField, ByteBuffer>();
	  }
	  
	  public final void addUnknownField(final TField field, final TProtocol iprot) throws TException
	  {
	    org.apache.thrift.TBaseHelper.addUnknownField(field, iprot, this.unknownFields);
	  }
	  
	  public final void outputUnknownFields(final TProtocol oprot) throws TException
	  {
	    org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, this.unknownFields);
	  }
	  
	  public final Map<TField, ByteBuffer> deepCopyUnknownFields() 
	  {
	    return org.apache.thrift.TUnion.deepCopyMap(this.unknownFields);
	  }

	  public static enum _Fields
	    implements TFieldIdEnum
	  {
	    ;

	    private final short _thriftId;

	    private _Fields(short thriftId)
	    {
	      this._thriftId = thriftId;
	    }

	    public short getThriftFieldId() { return this._thriftId; }

	    /**
	     * Always null, since no field ids are declared.
	     */
	    public static _Fields findByThriftId(int fieldId)
	    {
	      return null;
	    }

	    /**
	     * Always throws; for example, id 3 gives "Field 3 doesn't exist!".
	     */
	    public static _Fields findByThriftIdOrThrow(int fieldId)
	    {
	      _Fields fields = findByThriftId(fieldId);
	      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
	      return fields;
	    }
	  }

	  private static class ShowDigestNotifFreqChangerStandardSchemeFactory
	    implements SchemeFactory
	  {
	    public ShowDigestNotifFreqChanger.ShowDigestNotifFreqChangerStandardScheme getScheme()
	    {
	      return new ShowDigestNotifFreqChanger.ShowDigestNotifFreqChangerStandardScheme();
	    }
	  }

	  private static class ShowDigestNotifFreqChangerStandardScheme extends StandardScheme<ShowDigestNotifFreqChanger>
	  {
	    /**
	     * Reads until STOP. addUnknownField has to consume each field's value, so that the next
	     * readFieldBegin lands on a field header.
	     */
	    public void read(org.apache.thrift.protocol.TProtocol iprot, ShowDigestNotifFreqChanger struct) throws org.apache.thrift.TException
	    {
	      iprot.readStructBegin();
	      while (true)
	      {
	        TField schemeField = iprot.readFieldBegin();
	        // Type 0 is the Thrift STOP marker that ends the struct.
	        if (schemeField.type == 0) {
	          break;
	        }
	        // The struct declares no fields, so everything read is kept as an unknown field.
	        switch (schemeField.id) {
	        default:
	          short field = schemeField.id;
	          struct.addUnknownField(schemeField, iprot);
	        }iprot.readFieldEnd();
	      }

	      iprot.readStructEnd();
	      struct.validate();
	    }

	    public void write(org.apache.thrift.protocol.TProtocol oprot, ShowDigestNotifFreqChanger struct)
	      throws org.apache.thrift.TException
	    {
	      // validate is empty, so it never stops a write.
	      struct.validate();

	      oprot.writeStructBegin(ShowDigestNotifFreqChanger.STRUCT_DESC);

	      struct.outputUnknownFields(oprot);
	      
	      // The STOP marker must follow the fields, or a reader would run on into the next data.
	      oprot.writeFieldStop();
	      oprot.writeStructEnd();
	    }
	  }
	}

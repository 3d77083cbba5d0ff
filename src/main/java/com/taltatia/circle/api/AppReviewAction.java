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
 * GenCallback payload (member appReview, id 8) that asks the client to prompt for an app
 * review. It declares no fields; anything read is kept raw in unknownFields and written back.
 */
public class AppReviewAction implements org.apache.thrift.TBase<AppReviewAction, AppReviewAction._Fields>, java.io.Serializable, Cloneable, Comparable<AppReviewAction>
{
	  private static final long serialVersionUID = 1L;
	  private static final TField LATER_TIMEGAP_FIELD_DESC = new TField("laterTimegap", org.apache.thrift.protocol.TType.I32, (short)1);

	  /** Days to wait before the review alert shows again when the user declines it. */
	  public int laterTimegap;
	  /**
	   * Bit 0 of __isset_bitfield records whether laterTimegap holds a value. Assigning the public
	   * field directly leaves the bit off, so write() omits the value and compareTo ignores it.
	   */
	  private static final int __LATERTIMEGAP_ISSET_ID = 0;
	  private byte __isset_bitfield = 0;
	  /**
	   * A new instance has laterTimegap unset and no unknown fields, so writing it emits an empty
	   * struct.
	   */
	  public AppReviewAction()
	  {
		  init_unknown_fields(); 
	  }

	  public AppReviewAction(AppReviewAction other) {
	    // The isset bit is copied with the value, so an unset 0 stays unset in the copy.
	    __isset_bitfield = other.__isset_bitfield;
	    this.laterTimegap = other.laterTimegap;
	    // Copies the map instead of sharing it, so later changes to either struct's unknown fields
	    // stay separate.
	    this.unknownFields = other.deepCopyUnknownFields();
	  }

	  public AppReviewAction deepCopy()
	  {
	    return new AppReviewAction(this);
	  }

	  public int getLaterTimegap() {
	    return this.laterTimegap;
	  }

	  public AppReviewAction setLaterTimegap(int laterTimegap) {
	    this.laterTimegap = laterTimegap;
	    setLaterTimegapIsSet(true);
	    return this;
	  }

	  public boolean isSetLaterTimegap() {
	    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __LATERTIMEGAP_ISSET_ID);
	  }

	  public void setLaterTimegapIsSet(boolean value) {
	    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __LATERTIMEGAP_ISSET_ID, value);
	  }

	  public void clear()
	  {
	    this.unknownFields.clear();
	    // Clearing the bit is what drops the field from output; the value is also reset so
	    // getLaterTimegap returns 0.
	    setLaterTimegapIsSet(false);
	    this.laterTimegap = 0;
	  }

	  public boolean equals(Object that)
	  {
	    // Delegates to compareTo, so the isset bit and the unknown fields both affect equality.
	    return (that != null) && ((that instanceof AppReviewAction)) && (equals((AppReviewAction)that));
	  }

	  public boolean equals(AppReviewAction that)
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

	  public int compareTo(AppReviewAction other)
	  {
	    // Different classes order by class name before any content is compared.
	    if (!getClass().equals(other.getClass())) {
	      return getClass().getName().compareTo(other.getClass().getName());
	    }
	    // Unset sorts before set, because false orders before true.
	    int lastComparison = Boolean.valueOf(isSetLaterTimegap()).compareTo(other.isSetLaterTimegap());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    // When both sides are unset the values are not compared, so instances that differ only in
	    // an unset laterTimegap are equal.
	    if (isSetLaterTimegap()) {
	      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.laterTimegap, other.laterTimegap);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    return org.apache.thrift.TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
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

	  public String toString() {
	    StringBuilder sb = new StringBuilder("AppReviewAction(");
	    // The value is printed whether or not it is set, so an unset field shows as 0; unknown
	    // fields are not printed.
	    sb.append("laterTimegap:").append(this.laterTimegap);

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
	      // Java serialization writes the Thrift binary form in place of the default field layout.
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
	    // The bit is cleared so that only a field 1 present in the stream can mark laterTimegap as
	    // set.
	    __isset_bitfield = 0;
	    try {
	      read(new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
	    } catch (org.apache.thrift.TException te) {
	      throw new IOException(te);
	    }
	  }

	  Map<TField, ByteBuffer> unknownFields;
	  private static final TStruct STRUCT_DESC = new TStruct("AppReviewAction");
	  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	  static
	  {
	    // The map is filled once at class load, before any instance can call read or write.
	    schemes.put(StandardScheme.class, new AppReviewActionStandardSchemeFactory());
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
	    LATER_TIMEGAP((short)1);

	    private final short _thriftId;

	    private _Fields(short thriftId)
	    {
	      this._thriftId = thriftId;
	    }

	    public short getThriftFieldId() { return this._thriftId; }

	    public static _Fields findByThriftId(int fieldId)
	    {
	      // Every id other than 1 maps to null.
	      return fieldId == 1 ? LATER_TIMEGAP : null;
	    }

	    public static _Fields findByThriftIdOrThrow(int fieldId)
	    {
	      _Fields fields = findByThriftId(fieldId);
	      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
	      return fields;
	    }
	  }

	  private static class AppReviewActionStandardSchemeFactory
	    implements SchemeFactory
	  {
	    public AppReviewAction.AppReviewActionStandardScheme getScheme()
	    {
	      return new AppReviewAction.AppReviewActionStandardScheme();
	    }
	  }

	  private static class AppReviewActionStandardScheme extends StandardScheme<AppReviewAction>
	  {
	    public void read(org.apache.thrift.protocol.TProtocol iprot, AppReviewAction struct) throws org.apache.thrift.TException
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
	        // Id 1 is the only known field. It is decoded as an i32 without checking the wire
	        // type, and a repeated id 1 overwrites the earlier value.
	        case 1: // LATER_TIMEGAP
	          struct.laterTimegap = iprot.readI32();
	          struct.setLaterTimegapIsSet(true);
	          break;
	        default:
	          short field = schemeField.id;
	          struct.addUnknownField(schemeField, iprot);
	        }iprot.readFieldEnd();
	      }

	      iprot.readStructEnd();
	      // validate() checks nothing, so a struct without field 1 is accepted.
	      struct.validate();
	    }

	    public void write(org.apache.thrift.protocol.TProtocol oprot, AppReviewAction struct)
	      throws org.apache.thrift.TException
	    {
	      struct.validate();

	      oprot.writeStructBegin(AppReviewAction.STRUCT_DESC);
	      // laterTimegap is written only while its isset bit is on, whatever the field holds.
	      if (struct.isSetLaterTimegap()) {
	        oprot.writeFieldBegin(LATER_TIMEGAP_FIELD_DESC);
	        oprot.writeI32(struct.laterTimegap);
	        oprot.writeFieldEnd();
	      }

	      // Unknown fields always follow field 1, so a round trip can change their position
	      // relative to it.
	      struct.outputUnknownFields(oprot);
	      
	      // The STOP marker must follow the fields, or a reader would run on into the next data.
	      oprot.writeFieldStop();
	      oprot.writeStructEnd();
	    }
	  }
	}

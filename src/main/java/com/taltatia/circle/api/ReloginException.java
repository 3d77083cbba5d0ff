/*
 * Defines a Thrift exception struct that carries one optional login type and can travel through
 * Thrift protocols or Java serialization. read and write look up the protocol's scheme in a static
 * table that holds only the standard scheme. Its reader fills loginType from field 1 and keeps any
 * other field in unknownFields, so write can emit it again after the known field. equals and
 * compareTo order by whether loginType is set, then by its value, then by the unknown-field map.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Extending TException lets it be thrown as a checked exception while still being read and written
 * as a struct.
 */
public class ReloginException extends TException implements TBase<ReloginException, ReloginException._Fields>, Serializable, Cloneable, Comparable<ReloginException> {
	private static final long serialVersionUID = 1L;
	private static final TStruct STRUCT_DESC = new TStruct("ReloginException");

    private static final TField LOGIN_TYPE_FIELD_DESC = new TField("loginType", TType.I32, (short)1);

    /**
     * Keyed by the scheme class a protocol reports; only StandardScheme is registered, so read and
     * write work only with protocols whose getScheme returns that class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new ReloginExceptionStandardSchemeFactory());
    }

    /**
     * Null means unset: write then omits it, and compareTo sorts it before any set value.
     */
    public LoginType loginType;

    /**
     * Each constructor and readObject gives this a map before the reader's default branch fills
     * it.
     */
    Map<TField, ByteBuffer> unknownFields;

    void init_unknown_fields() {
      unknownFields = new HashMap<TField, ByteBuffer>();
    }

    public final void addUnknownField(final TField tField, final TProtocol iprot)
      throws TException {
      org.apache.thrift.TBaseHelper.addUnknownField(tField, iprot, unknownFields);
    }

    public final void outputUnknownFields(TProtocol oprot) throws TException {
      org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
      return TUnion.deepCopyMap(unknownFields);
    }


    /** The set of fields this struct contains. */
    public enum _Fields implements TFieldIdEnum {
    LOGIN_TYPE((short)1);

    private final short _thriftId;

    private _Fields(short thriftId) {
      _thriftId = thriftId;
    }

        public short getThriftFieldId() {
          return _thriftId;
        }

    }

    public ReloginException() {
      init_unknown_fields();

    }

    public ReloginException(
      LoginType loginType)
    {
      this();
      this.loginType = loginType;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ReloginException(ReloginException other) {
      // loginType is shared by reference, not copied; this constructor skips this(), so the map
      // comes only from other's deep copy.
      if (other.loginType != null) {
        this.loginType = other.loginType;
      }
      this.unknownFields = other.deepCopyUnknownFields();
    }

    public ReloginException deepCopy() {
      return new ReloginException(this);
    }

    @Override
    public int hashCode() {
      // Every instance returns the same value, which stays consistent with equals.
      return 0;
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof ReloginException)
        return this.equals((ReloginException)that);
      return false;
    }

    public boolean equals(ReloginException that) {
      if (that == null)
        return false;

      // Equality means compareTo returns 0, so unknown fields count too; the null check matters
      // because compareTo calls other.getClass().
      return compareTo(that) == 0;
    }

    public int compareTo(ReloginException other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // An unset field sorts first: with this.loginType null and other's set, false compareTo true
      // gives -1.
      lastComparison = Boolean.valueOf(loginType != null).compareTo(other.loginType != null);
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (loginType != null) {
        lastComparison = TBaseHelper.compareTo(loginType, other.loginType);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      // Reached only when loginType ties, so two instances alike in loginType but holding
      // different unknown fields still differ.
      lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
      if (lastComparison != 0) {
        return lastComparison;
      }

      return 0;
    }

    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }


    /**
     * There are no required fields, so nothing is checked, but both read and write still call this
     * hook.
     */
    public void validate() throws TException {
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        // Java serialization writes the Thrift binary encoding onto the object stream; a
        // TException is wrapped to fit the IOException signature.
        write(new TBinaryProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
        init_unknown_fields();
        // Fills loginType and the unknown-field map from the binary form that writeObject
        // produced.
        read(new TBinaryProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private static class ReloginExceptionStandardSchemeFactory implements SchemeFactory {
      public ReloginExceptionStandardScheme getScheme() {
        return new ReloginExceptionStandardScheme();
      }
    }

    private static class ReloginExceptionStandardScheme extends StandardScheme<ReloginException> {

      /**
       * Reads field headers until STOP; a repeated field id overwrites the earlier value, and
       * validate runs once the whole struct is consumed.
       */
      public void read(TProtocol iprot, ReloginException struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == TType.STOP) { 
            break;
          }
          switch (schemeField.id) {
            case 1: // LOGIN_TYPE
              // The wire integer is turned back into a LoginType through findByValue.
              struct.loginType = LoginType.findByValue(iprot.readI32());
              break;
            default:
              // Any other id is kept with its header rather than skipped, so a later write can
              // emit it.
              struct.addUnknownField(schemeField, iprot);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        struct.validate();
      }

      public void write(TProtocol oprot, ReloginException struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.loginType != null) {
          oprot.writeFieldBegin(LOGIN_TYPE_FIELD_DESC);
          oprot.writeI32(struct.loginType.getValue());
          oprot.writeFieldEnd();
        }
        // Unknown fields go after the known one and before the stop marker, so readers see them as
        // ordinary fields of this struct.
        struct.outputUnknownFields(oprot);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

  }

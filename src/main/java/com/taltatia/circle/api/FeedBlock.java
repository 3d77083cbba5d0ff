package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct for one block of a Feed: an ordered list of feed items.
 */
public class FeedBlock implements TBase<FeedBlock, FeedBlock._Fields>, Serializable, Cloneable, Comparable<FeedBlock> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedBlock");
  /**
   * Id 1 must match _Fields.ITEMS and case 1 in the standard scheme's read.
   */
  private static final TField ITEMS_FIELD_DESC = new TField("items", TType.LIST, (short)1);

  /**
   * Null means absent: write then omits the field and compareTo sorts it first, while an empty
   * list is still written.
   */
  public List<FeedItem> items;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public FeedBlock() {
    init_unknown_fields();
  }

  /**
   * Each item goes through FeedItem's copy constructor into a new list, so the copy does not share
   * other's list; a null list stays null.
   */
  public FeedBlock(FeedBlock other) {
    if (other.items != null) {
      List<FeedItem> __this__items = new ArrayList<FeedItem>();
      for (FeedItem other_element : other.items) {
        __this__items.add(new FeedItem(other_element));
      }
      this.items = __this__items;
    }
    // The map comes from other rather than init_unknown_fields, so unread fields carry over to the
    // copy.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FeedBlock deepCopy() {
    return new FeedBlock(this);
  }

  /**
   * Gives 0 both when items is null and when it is empty.
   */
  public int getItemsSize() {
    return (this.items == null) ? 0 : this.items.size();
  }

  /**
   * This is the live list; changes through it change this struct.
   */
  public List<FeedItem> getItems() {
    return this.items;
  }

  /**
   * The list is stored as given and this is returned so calls can chain.
   */
  public FeedBlock setItems(List<FeedItem> items) {
    this.items = items;
    return this;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeedBlock)
      return this.equals((FeedBlock)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(FeedBlock that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, which stays consistent with equals; every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, an absent field sorting before a present one; unknown
   * fields decide only when all known fields tie.
   */
  public int compareTo(FeedBlock other) {
    // Objects of different classes order by class name, so the field comparison below only ever
    // sees FeedBlocks.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // false sorts before true, so a null list orders ahead of a present one.
    lastComparison = Boolean.valueOf(this.items != null).compareTo(other.items != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.items != null) {
      lastComparison = TBaseHelper.compareTo(this.items, other.items);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // StandardScheme is the only entry in schemes.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so there is nothing to check.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization goes through Thrift's binary encoding instead of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * readObject runs without the constructor, so the map must be created here before read()
   * fills it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class FeedBlockStandardSchemeFactory implements SchemeFactory {
    public FeedBlockStandardScheme getScheme() {
      return new FeedBlockStandardScheme();
    }
  }

  private static class FeedBlockStandardScheme extends StandardScheme<FeedBlock> {

    public void read(TProtocol iprot, FeedBlock struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEMS
            {
              TList _list = iprot.readListBegin();
              // The list is sized from the declared count, and each item is read in full before
              // the next.
              struct.items = new ArrayList<FeedItem>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                FeedItem _elem;
                _elem = new FeedItem();
                _elem.read(iprot);
                struct.items.add(_elem);
              }
              iprot.readListEnd();
            }
            break;
          default:
            // Any other id is kept in unknownFields rather than dropped, so write puts it back.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, FeedBlock struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.items != null) {
        oprot.writeFieldBegin(ITEMS_FIELD_DESC);
        {
          // The header count is items.size(), so the list must not change while it is being
          // written.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.items.size()));
          for (FeedItem _iter : struct.items)
          {
            _iter.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Unknown fields must go out before the stop marker, or a reader would end the struct before
      // reaching them.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Filled once when the class loads; read and write look up their scheme here.
    schemes.put(StandardScheme.class, new FeedBlockStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    ITEMS((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    // This replaces the map and drops any fields it held; readObject calls it before read fills
    // it.
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }
}

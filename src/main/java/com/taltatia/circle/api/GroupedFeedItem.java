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
 * Thrift struct for a titled group of generic feed items, shown as one swipeable pager.
 */
public class GroupedFeedItem implements TBase<GroupedFeedItem, GroupedFeedItem._Fields>, Serializable, Cloneable, Comparable<GroupedFeedItem> {
  /**
   * Java serialization uses Thrift binary encoding via writeObject and readObject, so field ids,
   * not this number, decide whether old data still reads.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("GroupedFeedItem");
  /**
   * title is id 1 as a string and items is id 2 as a list of structs. Reordering the Java fields
   * is harmless, but changing an id or type is not.
   */
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)1);
  private static final TField ITEMS_FIELD_DESC = new TField("items", TType.LIST, (short)2);

  public String title;
  /**
   * Neither field has an isset bit. null means absent, and an empty list is a present value.
   */
  public List<GenericFeedItem> items;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;
  public GroupedFeedItem() {
    init_unknown_fields();
  }

  public GroupedFeedItem(GroupedFeedItem other) {
    if (other.title != null) {
      this.title = other.title;
    }
    if (other.items != null) {
      // Each element is copied through GenericFeedItem's copy constructor, so the new group shares
      // no item objects with the original.
      List<GenericFeedItem> __this__items = new ArrayList<GenericFeedItem>();
      for (GenericFeedItem other_element : other.items) {
        __this__items.add(new GenericFeedItem(other_element));
      }
      this.items = __this__items;
    }
    // The unknown-field map is copied too, so reading into one instance leaves the other's map
    // unchanged.
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public GroupedFeedItem deepCopy() {
    return new GroupedFeedItem(this);
  }

  public String getTitle() {
    return this.title;
  }

  public List<GenericFeedItem> getItems() {
    return this.items;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupedFeedItem)
      return this.equals((GroupedFeedItem)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields take part in it.
   */
  public boolean equals(GroupedFeedItem that) {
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
  public int compareTo(GroupedFeedItem other) {
    // A different class never compares equal and is ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.title != null) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0)
        return lastComparison;
    }
    // A missing items list sorts before any present list, even an empty one.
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

  private static class GroupedFeedItemStandardSchemeFactory implements SchemeFactory {
    public GroupedFeedItemStandardScheme getScheme() {
      return new GroupedFeedItemStandardScheme();
    }
  }

  private static class GroupedFeedItemStandardScheme extends StandardScheme<GroupedFeedItem> {

    public void read(TProtocol iprot, GroupedFeedItem struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE
            struct.title = iprot.readString();
            break;
          case 2: // ITEMS
            {
              TList _list = iprot.readListBegin();
              // The capacity is taken from the declared count, and exactly that many items are
              // read.
              struct.items = new ArrayList<GenericFeedItem>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                GenericFeedItem _elem;
                // Each element gets a fresh GenericFeedItem that its own read fills from the same
                // protocol, so the element's bytes must sit inline here.
                _elem = new GenericFeedItem();
                _elem.read(iprot);
                struct.items.add(_elem);
              }
              iprot.readListEnd();
            }
            break;
          default:
            // Unrecognised ids are stored as raw bytes so a later write sends them back unchanged.
            struct.addUnknownField(schemeField, iprot);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, GroupedFeedItem struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      // A null list is omitted, but an empty one is written with count 0, so null and empty
      // survive a round trip as different values.
      if (struct.items != null) {
        oprot.writeFieldBegin(ITEMS_FIELD_DESC);
        {
          // The element type is STRUCT, and each element writes its own fields and stop marker.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.items.size()));
          for (GenericFeedItem _iter : struct.items)
          {
            _iter.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Unknown fields are written after the known ones and before the stop marker that ends the
      // reader's loop.
      struct.outputUnknownFields(oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Only StandardScheme is registered. read and write look up the protocol's scheme class here, so
   * another scheme gets no entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GroupedFeedItemStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    TITLE((short)1),
    ITEMS((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * This is called from the no-arg constructor and readObject, before any unknown field can be
   * added.
   */
  void init_unknown_fields() {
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

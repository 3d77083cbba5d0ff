/*
 * Holds one background for a feed post, either a CoverPhoto or an ImageUploadedToAws, as an Apache
 * Thrift union whose member is tracked by the inherited setField_ and value_. The factories and
 * setters pick the member and refuse null. The getters check the member before they cast. Reading
 * turns the wire id into a _Fields constant and has the matching struct read itself. Writing casts
 * value_ by setField_ and delegates, and Java serialization reuses the Thrift binary encoding.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class FeedPostBackgroundToAttach extends TUnion<FeedPostBackgroundToAttach, FeedPostBackgroundToAttach._Fields> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedPostBackgroundToAttach");
  /**
   * Ids 1 and 2 must match _Fields and the switch in findByThriftId.
   */
  private static final TField COVER_PHOTO_FIELD_DESC = new TField("coverPhoto", (byte)12, (short)1);
  private static final TField AWS_DATA_FIELD_DESC = new TField("awsData", (byte)12, (short)2);

  /**
   * Starts empty, with getSetField returning null until a setter, a factory or read fills it.
   * There is no two-argument constructor here, so a member is chosen through the typed setters,
   * the factories or read.
   */
  public FeedPostBackgroundToAttach() {
  }

  public FeedPostBackgroundToAttach(FeedPostBackgroundToAttach other) {
    super(other);
  }
  public FeedPostBackgroundToAttach deepCopy() {
    return new FeedPostBackgroundToAttach(this);
  }

  /**
   * Returns a new union with coverPhoto chosen. A null value throws NullPointerException from
   * setCoverPhoto.
   */
  public static FeedPostBackgroundToAttach coverPhoto(CoverPhoto value) {
    FeedPostBackgroundToAttach x = new FeedPostBackgroundToAttach();
    x.setCoverPhoto(value);
    return x;
  }

  public static FeedPostBackgroundToAttach awsData(ImageUploadedToAws value) {
    FeedPostBackgroundToAttach x = new FeedPostBackgroundToAttach();
    x.setAwsData(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // This lookup does not throw, so an id other than 1 or 2 yields null here instead of an
    // exception.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case COVER_PHOTO:
          CoverPhoto coverPhoto;
          coverPhoto = new CoverPhoto();
          coverPhoto.read(iprot);
          return coverPhoto;
        case AWS_DATA:
          ImageUploadedToAws awsData;
          awsData = new ImageUploadedToAws();
          awsData.read(iprot);
          return awsData;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // The casts hold because each setter stores the type that its tag names.
    switch (setField_) {
      case COVER_PHOTO:
        CoverPhoto coverPhoto = (CoverPhoto)value_;
        coverPhoto.write(oprot);
        return;
      case AWS_DATA:
        ImageUploadedToAws awsData = (ImageUploadedToAws)value_;
        awsData.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // Gives the header for the chosen member. The getters also use it for the member name in their
    // failure messages.
    switch (setField) {
      case COVER_PHOTO:
        return COVER_PHOTO_FIELD_DESC;
      case AWS_DATA:
        return AWS_DATA_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Throws IllegalArgumentException for ids other than 1 and 2, unlike the null returned during
    // reading.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public CoverPhoto getCoverPhoto() {
    // On a union holding awsData this throws with a message naming awsData. On an empty union,
    // getFieldDesc(null) throws NullPointerException first.
    if (getSetField() == _Fields.COVER_PHOTO) {
      return (CoverPhoto)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'coverPhoto' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setCoverPhoto(CoverPhoto value) {
    // Rejecting null keeps value_ non-null whenever setField_ is set. Calling this replaces any
    // awsData already held.
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.COVER_PHOTO;
    value_ = value;
  }

  public ImageUploadedToAws getAwsData() {
    if (getSetField() == _Fields.AWS_DATA) {
      return (ImageUploadedToAws)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'awsData' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setAwsData(ImageUploadedToAws value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.AWS_DATA;
    value_ = value;
  }


  public boolean isSetCoverPhoto() {
    return setField_ == _Fields.COVER_PHOTO;
  }


  public boolean isSetAwsData() {
    // True only when awsData is the current member, so false on an empty union.
    return setField_ == _Fields.AWS_DATA;
  }


  @Override
  public int hashCode() {
    // The same constant 0 for every instance.
    return 0;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Encodes the union with TBinaryProtocol straight onto the object stream. TException is
      // wrapped so the serialization contract sees IOException.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }

  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Decodes the binary form that writeObject wrote.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }


  /**   * Fields of the union FeedPostBackgroundToAttach.   */
  public static enum _Fields implements TFieldIdEnum {
    COVER_PHOTO((short)1),
    AWS_DATA((short)2);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    // Performs a find on the given field Id. Returns null if the field does not exist.
    public static _Fields findByThriftId(int fieldId) {
      // The literal ids must be kept in step with the constants above when a member is added.
      switch(fieldId) {
        case 1:
          return COVER_PHOTO;
        case 2:
          return AWS_DATA;
        default:
          return null;
      }
    }

    // Performs a find on the given field Id. Throws an exception if the field does not exist.
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Backs enumForId, where an unknown id must fail.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
  }
}

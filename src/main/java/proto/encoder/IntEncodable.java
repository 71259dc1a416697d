/*
 * Lets a value supply its own number. The proto encoder writes getNumber() as a varint in place of
 * the object.
 */
package proto.encoder;

public interface IntEncodable {
    int getNumber();
}

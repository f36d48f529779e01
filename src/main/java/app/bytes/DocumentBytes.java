/*
 * Turns a Document into UTF-8 bytes by encoding it through the shared encoder into an in-memory
 * writer; concat is a separate helper that joins two strings into a new builder.
 */
package app.bytes;

import event.Converter;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import model.Document;

import encoding.DocumentEncoder;
import codec.Encoders;

public final class DocumentBytes implements Converter {

   public static StringBuilder concat(String first, String second) {
      return new StringBuilder().append(first).append(second);
   }

   @Override
   public Object apply(Object o) {
      // The argument must be a Document, or the cast throws ClassCastException.
      Document xmlDoc = (Document) o;
      DocumentEncoder outputter = Encoders.documentEncoder;
      StringWriter stringWriter = new StringWriter();

      try {
         outputter.encode(xmlDoc, stringWriter);
      } catch (IOException ignored) {
         ;
      }

      // The returned byte array holds whatever text the writer has collected by this point.
      return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
   }
}

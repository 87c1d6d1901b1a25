package map.tile;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.filter.DecodeOptions;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.ResourceCache;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import org.apache.pdfbox.util.Matrix;

import app.pdf.content.XObject;
import app.resource.ResourceHost;

import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;

/**
 * The accessors read and write entries of the wrapped stream dictionary, which is created with Subtype
 * Form.
 */
public class TileOverlay extends XObject implements ResourceHost {
   public final ResourceCache resources;

   public PDPropertyList layer;

   public TileOverlay(COSStream base) {
      super(base, COSName.FORM);
      // resources is null here, so getResources builds its PDResources with a null cache.
      resources = null;
   }

   public TileOverlay(COSStream base, ResourceCache resources) {
      super(base, COSName.FORM);
      this.resources = resources;
   }

   public TileOverlay(PDStream base) {
      super(base, COSName.FORM);
      resources = null;
   }

   @Override
   public final PDRectangle getPageSize() {
      COSArray array = (COSArray) stream.getCOSObject().getDictionaryObject(COSName.BBOX);
      if (array != null) {
         return new PDRectangle(array);
      }
      // Returns null when the BBox entry is absent.
      return null;
   }

   public final void setTexture(PDRectangle texture) {
      PDStream ref = stream;
      // A null texture goes through a separate call, so its array is never read on null.
      if (texture == null) {
         ref.getCOSObject().removeItem(COSName.BBOX);
      } else {
         ref.getCOSObject().setItem(COSName.BBOX, texture.getCOSArray());
      }
   }

   @Override
   public final InputStream openStream() throws IOException {
      return stream.getCOSObject().createInputStream(DecodeOptions.DEFAULT);
   }

   @Override
   public final Matrix getSource() {
      return Matrix.createMatrix(stream.getCOSObject().getDictionaryObject(COSName.MATRIX));
   }

   public final void setTransform(AffineTransform matrix) {
      COSArray array = new COSArray();
      // getMatrix fills six values. Each is narrowed to float before it is stored, so any precision
      // beyond float is lost.
      double[] data = new double[6];
      matrix.getMatrix(data);

      for (int i = 0; i < 6; i++) {
         array.add(new COSFloat((float) data[i]));
      }
      stream.getCOSObject().setItem(COSName.MATRIX, array);
   }

   @Override
   public final PDResources getResources() {
      // There are three outcomes: a dictionary value gives resources bound to this overlay's cache,
      // a present key with some other value gives an empty PDResources, and an absent key gives null.
      COSDictionary dict = stream.getCOSObject().getCOSDictionary(COSName.RESOURCES);
      if (dict != null) {
         return new PDResources(dict, resources);
      } else if (stream.getCOSObject().containsKey(COSName.RESOURCES)) {
         // the key is present without a dictionary value, return an empty resource object
         return new PDResources();
      }
      return null;
   }
}

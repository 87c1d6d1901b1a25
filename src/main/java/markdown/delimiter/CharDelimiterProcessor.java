package markdown.delimiter;

import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

public final class CharDelimiterProcessor implements DelimiterProcessor {
   public final char delimiter;

   public CharDelimiterProcessor(char delimiter) {
      this.delimiter = delimiter;
   }

   @Override
   public final char getOpeningCharacter() {
      return delimiter;
   }

   @Override
   public final char getClosingCharacter() {
      return delimiter;
   }

   @Override
   public final int getMinLength() {
      return 1;
   }

   @Override
   public final void process(Text opener, Text closer, int delimiterCount) {
      Node emphasis;
      String literal = String.valueOf(delimiter);
      // A count of exactly 1 yields Emphasis. Any other count yields StrongEmphasis.
      if (delimiterCount == 1) {
         emphasis = new Emphasis();
      } else {
         emphasis = new StrongEmphasis();
      }
      // Copy nodes between opener and closer
      Node next;
      Node node = opener.getNext();
      // The walk stops at closer or at the end of the chain. next is saved before
      // emphasis.appendChild(node), so the walk does not rely on node.getNext() afterwards.
      while (node != null && node != closer) {
         next = node.getNext();
         emphasis.appendChild(node);
         node = next;
      }

      // Insert emphasis node right after the opener; when it ends the chain it becomes the
      // parent's last child.
      opener.insertAfter(emphasis);
   }

   @Override
   public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
      // When the opener can also close or the closer can also open, and the closer's original
      // length is not a multiple of 3 but the sum is, the pair is refused with 0. For example,
      // lengths of 2 and 1 sum to 3.
      if ((opener.canClose() || closer.canOpen()) && closer.originalLength() % 3 != 0
            && (opener.originalLength() + closer.originalLength()) % 3 == 0) {
         return 0;
      }
      // The result is 2 only when both sides still have at least 2 delimiters.
      return opener.length() >= 2 && closer.length() >= 2 ? 2 : 1;
   }
}

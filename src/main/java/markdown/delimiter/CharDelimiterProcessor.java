package markdown.delimiter;

import fb.f;

import ib.i_2;
import ib.u_2;
import ib.y_2;
import ib.z_2;

public final class CharDelimiterProcessor implements lb.a_2 {
   public final char delimiter;

   public CharDelimiterProcessor(char delimiter) {
      this.delimiter = delimiter;
   }

   @Override
   public final char a() {
      return delimiter;
   }

   @Override
   public final char d() {
      return delimiter;
   }

   @Override
   public final int c() {
      return 1;
   }

   @Override
   public final void b(z_2 opener, z_2 closer, int delimiterCount) {
      u_2 emphasis;
      String literal = String.valueOf(delimiter);
      // A count of exactly 1 yields i_2. Any other count yields y_2.
      if (delimiterCount == 1) {
         emphasis = new i_2();
      } else {
         emphasis = new y_2();
      }
      // Copy nodes between opener and closer
      u_2 next;
      u_2 node = opener.e;
      // The walk stops at closer or at the end of the chain. next is saved before
      // emphasis.b(node), so the walk does not rely on node.e afterwards.
      while (node != null && node != closer) {
         next = node.e;
         emphasis.b(node);
         node = next;
      }
      emphasis.f();

      // Insert emphasis node.
      node = opener.e;
      emphasis.e = node;
      if (node != null) {
         node.d = emphasis;
      }
      emphasis.d = opener;
      opener.e = emphasis;

      emphasis.a = opener.a;
      // When emphasis ends the chain, the parent's c is pointed at it.
      if (emphasis.e == null) {
         emphasis.a.c = emphasis;
      }
   }

   @Override
   public final int e(f opener, f closer) {
      // When opener.d or closer.c is set and closer.h is not a multiple of 3 but the sum is, the
      // pair is refused with 0. For example, h values of 2 and 1 sum to 3.
      if ((opener.d || closer.c) && closer.h % 3 != 0 && (opener.h + closer.h) % 3 == 0) {
         return 0;
      }
      // The result is 2 only when both sides have g of at least 2.
      return opener.g >= 2 && closer.g >= 2 ? 2 : 1;
   }
}

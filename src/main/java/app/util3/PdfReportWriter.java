/*
 * Builds a multi-page PDF report about a pet with PDFBox. initPage creates the document, picks
 * fonts for the device language and opens the first page. The draw methods then write from top to
 * bottom, moving the shared cursorY and cursorX down the page in PDF points. When the next block
 * would not fit above the bottom margin, startNewPageIfNeeded closes the current content stream
 * and opens a new page with a logo header and a page number. Section methods open a PDF text
 * object that drawBulletLine and drawParagraph write into; those two end and reopen it around page
 * breaks, while headers, images and page numbers are drawn outside any text object. Images are
 * fetched synchronously through Glide, and saveToFile or saveToStream finish the page and close
 * the document.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.icu.text.BreakIterator;
import android.net.Uri;
import android.util.Log;

import app.analytics.BitmapImageFactory;
import app.analytics.ResourceLoader;
import app.config2.AppConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.garlador.client.R;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetDetail;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;

/**
 * Holds one report in progress: the document, the current page's content stream and the cursor are
 * mutable fields shared by every draw method, so one instance builds one document at a time and
 * must not be drawn on from two threads.
 */
public final class PdfReportWriter
{
    public final Context context;
    /**
     * Margin on every side in PDF points; at 72 points per inch this is one inch. The bottom
     * margin is also the limit that startNewPageIfNeeded tests against, and the top margin holds
     * the logo header.
     */
    public final float margin = 72.0F;
    /**
     * Vertical advance per bullet or paragraph line, in points; with 12 pt text this leaves 6
     * points between lines.
     */
    public final float lineHeight = 18.0F;
    public PDDocument document;
    /**
     * Stream for the page being drawn; it is replaced on each new page, and only the newest one is
     * open.
     */
    public PDPageContentStream contentStream;
    /**
     * Page size chosen in initPage and reused for every later page, so all pages of one report
     * share it.
     */
    public PDRectangle page;

    // 当前游标
    public float cursorY;
    /**
     * PDF user space has y growing upward from the page bottom, so cursorY starts at page height
     * minus margin and drawing code subtracts from it as content moves down. cursorX is the left
     * edge for the next text or image; methods reset it to the margin or an indent before each
     * line rather than relying on its old value.
     */
    public float cursorX;

    /**
     * Width between the left and right margins; for a Letter page (612 points wide) it is 612 -
     * 144 = 468.
     */
    public float contentWidth;

    /**
     * Height between the top and bottom margins, 792 - 144 = 648 on Letter; drawAttachments uses
     * it as the maximum image height.
     */
    public float contentHeight;

    /**
     * Embedded body font, chosen per language in initPage; all width measuring in wrapping and in
     * the overview table uses it.
     */
    public PDType0Font regularFont;
    /**
     * Heavier companion font used for section headers, bullet lines, the pet name and the table
     * labels.
     */
    public PDType0Font mediumFont;

    /**
     * Splits text into user-perceived characters (grapheme clusters) for wrapText; the instance is
     * shared and setText restarts it, so wrapText calls must not overlap.
     */
    public final BreakIterator breakIterator = BreakIterator.getCharacterInstance(AndroidUtils.getLocale());

    /**
     * wrapText drops any cluster in which this finds a match; because find() is used, a cluster
     * matches if any code point in it falls in \p{So} or in one of the listed ranges.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\\p{So}\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    // Simple print character set
    public static boolean isPunctuation(String str) {
        // Exact match against 15 single-character strings, so a cluster such as "..." or a
        // full-width comma does not count. wrapText uses this to attach punctuation to the
        // preceding word and to decide whether a leading space is kept.
        return str.equals(",") || str.equals(".") || str.equals("!") || str.equals("?") ||
                str.equals(";") || str.equals(":") || str.equals("-") || str.equals("(") ||
                str.equals(")") || str.equals("\"") || str.equals("'") || str.equals("[") ||
                str.equals("]") || str.equals("{") || str.equals("}");
    }

    /**
     * Stores the context used for resources, strings and Glide, and sets a static field on
     * ResourceLoader from the application context; every new instance overwrites that field.
     */
    public PdfReportWriter(Context ctx)
    {
        this.context = ctx;
        ResourceLoader.assetManager = ctx.getApplicationContext().getApplicationContext().getAssets();
    }

    /**
     * Must run first: it creates the document, loads both fonts into it and opens a content stream
     * on the first page, and every other method reads these fields. With PDRectangle.LETTER (612 ×
     * 792), contentWidth is 468, contentHeight is 648 and the cursor starts at (72, 720). No
     * header or page number is drawn on this first page here.
     */
    public final void initPage(PDRectangle size) throws IOException
    {
        this.page = size;

        contentWidth = this.page.getWidth() - 2 * margin;
        contentHeight = this.page.getHeight() - 2 * margin;

        cursorX = margin;
        cursorY = this.page.getHeight() - margin;

        // Create new document
        document = new PDDocument();
        // The document is created before the fonts because PDType0Font.load embeds each font into
        // it. Fonts are matched by language tag prefix, so the tag's form matters: "zh-Hans-CN"
        // picks the simplified pair, while a tag with no script subtag, such as "zh-CN", falls
        // through to the generic Noto Sans pair.
        String tag = AndroidUtils.getLanguageTag();

        // Set the font according to the language family
        if (tag.startsWith("ko")) {
            // loadFont reads these fonts from files in the app's data directory, so the files must
            // exist before the report is built; a missing file fails with FileNotFoundException.
            regularFont = loadFont("NotoSansKR-Regular.ttf");
            mediumFont = loadFont("NotoSansKR-Medium.ttf");
        } else if (tag.startsWith("zh-Hans")) {
            regularFont = loadFont("NotoSansSC-Regular.ttf");
            mediumFont = loadFont("NotoSansSC-Medium.ttf");
        } else if (tag.startsWith("zh-Hant")) {
            regularFont = loadFont("NotoSansTC-Regular.ttf");
            mediumFont = loadFont("NotoSansTC-Medium.ttf");
        } else if (tag.startsWith("ja")) {
            regularFont = loadFont("NotoSansJP-Regular.ttf");
            mediumFont = loadFont("NotoSansJP-Medium.ttf");
        } else if (tag.startsWith("en")) {

            // English uses fonts bundled as raw resources instead of files in the data directory.
            InputStream regularInputStream = context.getResources()
                    .openRawResource(R.raw.lato_font_family_lato_regular);

            // Create the font object
            regularFont = PDType0Font.load(document, regularInputStream, true);

            InputStream mediumInputStream = context.getResources()
                    .openRawResource(R.raw.lato_font_family_lato_bold);

            mediumFont = PDType0Font.load(document, mediumInputStream, true);

        } else {
            // Any other language, including zh tags without a script subtag, gets the generic
            // pair.
            regularFont = loadFont("NotoSans-Regular.ttf");
            mediumFont = loadFont("NotoSans-Medium.ttf");
        }

        // Create a blank page and add it to the document
        PDPage pageObj = new PDPage(this.page);
        // This becomes page 1; drawPageNumber later derives the current number from the count of
        // pages in the document.
        document.addPage(pageObj);
        // Create content stream and write in this page
        contentStream = new PDPageContentStream(document, pageObj);
    }

    /**
     * Writes the count of pages added so far, which is the current page's number as long as it
     * runs right after a page is added, as startNewPageIfNeeded does. It opens and ends its own
     * text object, so it must not be called inside one.
     */
    public final void drawPageNumber() throws IOException
    {
        int pageNumber = document.getDocumentCatalog().getPages().getCount();
        String pageNumberText = String.valueOf(pageNumber);

        contentStream.setFont(regularFont, 10.0f);
        contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
        // 底部中间位置 Bottom center
        float y = (margin - 10.0f) / 2;  // Baseline location
        // Text width in points at 10 pt
        float textWidth = regularFont.getStringWidth(pageNumberText) / 1000 * 10.0f;
        // getStringWidth is in thousandths of the font size, hence the /1000 × 10 above. Example:
        // on a 612-point page, a number 12 points wide starts at x = 300; its baseline is (72 −
        // 10) / 2 = 31 points above the page bottom, inside the bottom margin.
        float x = (page.getWidth() - textWidth) / 2;

        contentStream.beginText();
        contentStream.newLineAtOffset(x, y);
        contentStream.showText(pageNumberText);
        contentStream.endText();
    }

    /**
     * Draws the application name right-aligned and the logo at the left margin, both in the top
     * margin area above page height minus margin, so body content starting at cursorY does not
     * overlap them. Glide's get() blocks until the logo bitmap loads, and load failures surface as
     * ExecutionException.
     */
    public final void drawLogoHeader() throws IOException, ExecutionException, InterruptedException
    {
        String appName = context.getString(R.string.app_name);
        // Each line of the name is drawn separately, since showText cannot break lines.
        String[] nameLines = appName.split("\n");
        // Application name may span several lines
        contentStream.setFont(mediumFont, 14.0f);

        float fontSize = 14.0f;
        float textLineHeight = 1.2f * fontSize;

        contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
        float topY = page.getHeight() - margin;

        contentStream.beginText();
        for (int i = 0; i < nameLines.length; i++) {
            float textW = mediumFont.getStringWidth(nameLines[i]) / 1000 * fontSize;
            float x = page.getWidth() - margin - textW;
            // Lines stack upward from topY: with two lines, the first sits at topY + 33.6 and the
            // second at topY + 16.8, so the block spans topY to topY + n × 16.8 with the last line
            // lowest.
            float y = topY + (textLineHeight * (nameLines.length - i));
            // setTextPosition sets an absolute text matrix, so each line's position does not
            // depend on the one before; it is valid here because the loop runs between beginText
            // and endText.
            setTextPosition(x, y);
            contentStream.showText(nameLines[i]);
        }
        contentStream.endText();

        // LOGO
        Bitmap bitmap = Glide.with(context)
                .asBitmap()
                .load(R.drawable.ic_log_12_512)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get();

        // Converts the bitmap into an image object stored in this document; drawImage then sizes
        // it in points.
        PDImageXObject logoImage = BitmapImageFactory.createFromBitmap(document, bitmap);
        float scale = 0.24f;

        // At 0.24 points per pixel, a bitmap 200 pixels wide is drawn 48 points wide.
        float logoW = logoImage.getWidth() * scale;
        float logoH = logoImage.getHeight() * scale;

        // Left side, vertically centered on the application name
        float logoX = margin;
        // Centres the logo on the text block: for one line (16.8 high) and a 48-point logo, logoY
        // = topY + (16.8 − 48) / 2 = topY − 15.6, so the logo's centre matches the block's centre
        // at topY + 8.4.
        float logoY = topY + (nameLines.length * textLineHeight - logoH) * 0.5f;
        // drawImage must be outside a text object; the text object above was ended first.
        contentStream.drawImage(logoImage, logoX, logoY, logoW, logoH);
    }

    /**
     * Draws a filled bar 21 points tall whose top edge is the current cursorY, writes the title in
     * white inside it and leaves cursorY at the bar's bottom edge. It uses its own text object, so
     * callers call it with no text object open. The last fill colour it sets is white, so later
     * text must set its own colour, as the draw methods here do.
     */
    public final void drawSectionHeader(String title) throws IOException
    {
        contentStream.setNonStrokingColor(0.21960784F, 0.3647059F, 0.6156863F);
        float headerH = 21.0F;
        // The bar extends 22 points past the margin on both sides: on a 612-point page it starts
        // at x = 50 and is 612 − 100 = 512 wide.
        float x = margin - 22;
        contentStream.addRect(x, cursorY - headerH, page.getWidth() - x * 2, headerH);
        contentStream.fill();
        cursorY -= headerH;
        contentStream.setNonStrokingColor(1.0f, 1.0f, 1.0f);
        contentStream.setFont(mediumFont, 14.0f);
        contentStream.beginText();
        // The baseline sits 21 / 6 + 2 = 5.5 points above the bar's bottom edge.
        contentStream.newLineAtOffset(margin, cursorY + headerH / 6 + 2);
        contentStream.showText(title);
        contentStream.endText();
    }

    /**
     * Write to file directly.
     *
     * @param file filepath
     * @throws IOException write error
     */
    public final void saveToFile(File file) throws IOException
    {
        // Closing the content stream finishes the page contents before the document is written.
        // After this method the instance cannot draw or save again.
        if (contentStream != null) {
            contentStream.close();
        }

        document.save(new BufferedOutputStream(new FileOutputStream(file)));
        // Closing releases the document; the fields still point at it, so initPage must run again
        // before any further drawing.
        document.close();
    }

    /**
     * Write to stream and close the document.
     *
     * @param fileOutputStream stream
     * @throws IOException write error
     */
    public final void saveToStream(FileOutputStream fileOutputStream) throws IOException
    {
        // Same order as saveToFile: finish the page, write the document, then release it.
        if (contentStream != null) {
            contentStream.close();
        }

        document.save(fileOutputStream);
        document.close();
    }

    /**
     * 如果需要则开启新页面，重置游标。若成功则开启新页，返回 true，否则返回 false。
     * Start a new page if necessary, reset the cursor. If successful, open a new page and return true; otherwise, return false.
     *
     * @param neededHeight Height required for fixed-size content
     * @return 是否开启了新页 Whether a new page has been started
     */
    public final boolean startNewPageIfNeeded(float neededHeight) throws IOException, ExecutionException, InterruptedException
    {
        // Example on Letter: with cursorY 100 and neededHeight 43, 57 ≤ 72, so a new page starts;
        // with cursorY 200 the result is 157 and nothing changes. A null stream also forces a
        // page. Callers inside a text object end it before this call when the same test holds, and
        // the true result tells them to open a new one on the fresh stream.
        if (cursorY - neededHeight <= margin || contentStream == null) {
            if (contentStream != null) {
                contentStream.close();
            }

            // Create a new page and add it to the document
            PDPage newPage = new PDPage(page);
            document.addPage(newPage);
            // Create content stream and write in this page
            contentStream = new PDPageContentStream(document, newPage);

            cursorY = page.getHeight() - margin;
            // The header and page number are drawn on every page opened here, each in its own text
            // object, before the caller adds content; neither reads the reset cursor.
            drawLogoHeader();
            drawPageNumber();
            return true;
        }

        return false;
    }

    /**
     * Load a font file from the local fonts directory and create a font object
     */
    public final PDType0Font loadFont(String fileName) throws IOException
    {
        // Fonts live in a "fonts" folder under the app's data directory; Context.getDataDir needs
        // API level 24.
        File imageFile = new File(context.getDataDir() + "/fonts/", fileName);
        FileInputStream fis = new FileInputStream(imageFile);

        // Create the font object
        return PDType0Font.load(document, fis, true);
    }

    /**
     * Positions the next showText absolutely in page coordinates, unlike newLineAtOffset, which
     * moves relative to the start of the current line.
     */
    public final void setTextPosition(float x, float y) throws IOException
    {
        PDPageContentStream stream = contentStream;
        Matrix matrix = Matrix.getTranslateInstance(x, y);
        // Tm is only valid inside a text object: outside one this throws IllegalStateException
        // before anything is written. A translation written to Tm has operands 1 0 0 1 x y, which
        // places the next glyph at (x, y) with no scaling.
        stream.setTextMatrix(matrix);
    }

    /**
     * Shows the text at the cursor and moves the cursor right by its width at 12 pt.
     */
    public final void showTextLine(String line, PDType0Font font) throws IOException
    {
        setTextPosition(cursorX, cursorY);
        contentStream.showText(line);

        // The advance is always computed at 12 pt, whatever size is set on the stream, and every
        // caller sets 12. Example: a string 2000 units wide moves cursorX by 24 points.
        float textWidth = font.getStringWidth(line) / 1000f * 12.0F;
        cursorX += textWidth;
    }

    /**
     * Writes text as lines indented 20 points and 18 points apart, each line below the cursor. It
     * must be called with a text object open and leaves one open, possibly on a new page. Empty
     * text still yields one empty line and uses 18 points.
     */
    public final void drawParagraph(String text) throws IOException, ExecutionException, InterruptedException
    {
        // The available width is the content width less the indent: 468 − 20 = 448 on Letter.
        float textWidth = contentWidth - 20.0f;

        List<String> lines;
        try {
            // 先尝试整段测量，放不下或测量失败时再折行
            // First measure the whole paragraph; wrap it if it does not fit or cannot be measured.
            float w1 = regularFont.getStringWidth(text) / 1000.0F * 12.0F;
            if (w1 <= textWidth) {
                lines = List.of(text);
            } else {
                lines = wrapText(text, textWidth);
            }
        } catch (IllegalArgumentException e) {
            // getStringWidth throws IllegalArgumentException when the font has no glyph for a
            // character. wrapText drops clusters that match EMOJI_PATTERN before it measures, so
            // such text can still be laid out when the missing glyphs are of that kind.
            lines = wrapText(text, textWidth);
        }

        // A 2-point gap before the first line separates the paragraph from whatever came above.
        cursorY -= 2;
        for (String line : lines) {
            // This is the same test that startNewPageIfNeeded uses, so the text object is ended
            // exactly when a page break is coming. Both must change together, or text would be
            // shown after endText, or a stream would be closed with a text object open.
            if (cursorY - lineHeight <= margin) {
                contentStream.endText();
            }
            if (startNewPageIfNeeded(lineHeight)) {
                contentStream.beginText();
            }

            // Trace: cursorY 95 becomes 77 and the line is drawn there. For the next line, 77 − 18
            // = 59 ≤ 72, so a new page starts, cursorY becomes 720 and the line lands at 702.
            cursorY -= lineHeight;
            cursorX = margin + 20.0F; // 左缩进  left indent
            contentStream.setFont(regularFont, 12);
            contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
            showTextLine(line, regularFont);
        }
    }

    /**
     * Splits text into lines no wider than width at 12 pt. A word is a run of clusters ended by a
     * space, tab, newline or punctuation mark, and lines break only between words: a single word
     * wider than width is never split and gets a line of its own. Text without spaces, such as
     * CJK, therefore forms one word up to the next space, punctuation mark or newline.
     */
    private List<String> wrapText(String text, float width) throws IOException
    {
        List<String> lines = new ArrayList<>();
        StringBuilder lineBuilder = new StringBuilder();
        StringBuilder wordBuilder = new StringBuilder();
        // Because lastPart starts as a punctuation mark, a space at the very start of the text is
        // dropped, just like a space after punctuation at the start of a line.
        String lastPart = ",";  // lastPart默认为逗号 Default to comma

        breakIterator.setText(text);
        // first() returns 0 and each next() returns the end of the next cluster, so [start, end)
        // walks the text one cluster at a time until DONE.
        int start = breakIterator.first();
        int end = breakIterator.next();
        while (end != BreakIterator.DONE) {
            String part = text.substring(start, end);

            start = end;
            end = breakIterator.next();

            if (EMOJI_PATTERN.matcher(part).find()) {
                continue;
            }

            // 换行符 Line break
            if (part.equals("\n")) {
                // A newline forces a break: the pending word is fitted, then the line is emitted
                // even if short. Two newlines in a row do not produce a blank line, because the
                // second one finds both builders empty.
                if (wordBuilder.length() > 0) {
                    assemble(lines, lineBuilder, wordBuilder.toString(), width);
                    wordBuilder = new StringBuilder();
                }
                if (lineBuilder.length() > 0) {
                    lines.add(lineBuilder.toString());
                    lineBuilder = new StringBuilder();
                }
                // lastPart becomes "\n", which is not punctuation, so a space right after a
                // newline is kept at the start of the next line.
                lastPart = part;
                continue;
            }

            // 空格 space
            if (part.equals(" ") || part.equals("\t")) {
                // A space after a word commits the word and then goes onto the line. A line can
                // therefore end with a trailing space, and that space counts toward the width
                // measured when the next word is fitted.
                if (wordBuilder.length() > 0) {
                    // 拼接组装：前文 + 单词
                    assemble(lines, lineBuilder, wordBuilder.toString(), width);
                    // 单词后加空格
                    lineBuilder.append(part);
                    wordBuilder = new StringBuilder();

                } else if (lineBuilder.length() > 0 || !isPunctuation(lastPart)) {
                    // 行首仅在前一部分不是标点时加空格
                    lineBuilder.append(part);
                }

                lastPart = part;
                continue;
            }

            // 标点
            if (isPunctuation(part)) {
                // Punctuation is glued to the word before it and fitted together with it, so
                // "end." is never split to put the period on the next line. With no pending word,
                // the mark goes straight onto the line without a width check.
                if (wordBuilder.length() > 0) {
                    assemble(lines, lineBuilder, wordBuilder + part, width);
                    wordBuilder = new StringBuilder();

                } else {
                    lineBuilder.append(part);
                }

                lastPart = part;
                continue;
            }

            // Any other cluster extends the current word; it is measured only when the word is
            // committed.
            wordBuilder.append(part);
            lastPart = part;
        }

        // Final flush: the last word goes through the same width test as assemble, but both pieces
        // are added directly. Example with width 448: a line of 430 points plus a 25-point word
        // gives 455 > 448, so they become two lines.
        if (wordBuilder.length() > 0) {
            String candidate = lineBuilder.toString();
            String word = wordBuilder.toString();
            String combined = candidate + word;
            if (regularFont.getStringWidth(combined) / 1000.0F * 12.0F > width) {
                lines.add(candidate);
                lines.add(word);
            } else {
                lines.add(candidate + word);
            }
        } else if (lineBuilder.length() > 0) {
            // Text ending in a space or punctuation leaves no pending word, so the line is emitted
            // as built.
            lines.add(lineBuilder.toString());
        }

        // Empty input returns an empty list, because next() reports DONE at once and both builders
        // stay empty.
        return lines;
    }

    /**
     * Fits one word onto the line being built: if the line plus the word is wider than width at 12
     * pt, the line is emitted and the word starts the next one. The word is never split, so the
     * new line may itself be wider than width. The builder is changed in place, so the caller
     * keeps using the same instance.
     */
    private void assemble(List<String> lines, StringBuilder lineBuilder, String word, float width)
            throws IOException
    {
        String candidate = lineBuilder.toString();

        float candidateWidth = regularFont.getStringWidth(candidate + word) / 1000.0F * 12.0F;

        // 当前行区域宽度剩余太少，先折行 Remaining width of the current line area is too small; wrap first.
        if (candidateWidth > width) {
            lines.add(candidate);
            lineBuilder.setLength(0); // 清空当前行，准备开始新的一行  Clear the current line to prepare for a new line
            lineBuilder.append(word);
            return;
        }

        lineBuilder.append(word);
    }

    /**
     * Draws one line at the left margin, prefixed with a middle dot (U+00B7) and a space, in the
     * medium font. Like drawParagraph, it needs an open text object and ends and reopens it across
     * a page break.
     */
    public final void drawBulletLine(String bullet) throws IOException, ExecutionException, InterruptedException
    {
        float h = lineHeight;
        if (cursorY - h <= margin) {
            contentStream.endText();
        }
        if (startNewPageIfNeeded(h)) {
            contentStream.beginText();
        }

        // 行头绘制项目符 Draw the bullet symbol at the start of the line.
        cursorY -= h;
        // There is no indent, so bullet lines sit 20 points left of the paragraph lines that
        // follow them.
        cursorX = margin;
        String text = "\u00b7 " + bullet;
        contentStream.setFont(mediumFont, 12);
        contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
        showTextLine(text, mediumFont);
    }

    /**
     * Draws the pet's round photo with name and age beside it, then a section header and a table
     * of label/value pairs. It opens and ends its own text objects and never checks for page
     * space, so the caller must leave enough room below the cursor.
     */
    public final void drawPetDetail(PetDetail pet) throws IOException, ExecutionException, InterruptedException
    {
        Bitmap bitmap;
        if (pet.getProfileUrl() != null) {
            // Remote photos come from AppConfig.ossBaseUrl plus the stored path and a size suffix.
            // Both branches block on Glide until a 46 × 46 circle-cropped bitmap is ready.
            String path = AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
            bitmap = Glide.with(context).asBitmap().load(path)
                    .circleCrop()
                    .submit(46, 46)
                    .get();  // blocking call
        } else {
            bitmap = Glide.with(context).asBitmap().load(R.drawable.ic_no_photo)
                    .circleCrop()
                    .submit(46, 46)
                    .get();  // blocking call
        }

        PDImageXObject image = BitmapImageFactory.createFromBitmap(document, bitmap);
        // The bitmap's pixel size is used as its size in points, so the photo is 46 points square
        // with its top at the old cursorY.
        contentStream.drawImage(image, cursorX, cursorY - 46, image.getWidth(), image.getHeight()); // x, y, width, height
        cursorY -= 46;

        // Nickname and age
        cursorX += 46 + 3;
        contentStream.beginText();
        contentStream.setFont(mediumFont, 16.0f);
        contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
        float nameHeight = 16.0f;
        float dateHeight = 14.0f;
        // This local block height shadows the contentHeight field: 46 + 14 + 2 = 62.
        float contentHeight = 46 + dateHeight + 2.0f;
        setTextPosition(cursorX, cursorY + (contentHeight - nameHeight) / 2);
        contentStream.showText(pet.getNickName());
        contentStream.newLineAtOffset(0, -nameHeight);

        contentStream.setFont(regularFont, 14.0f);
        contentStream.setNonStrokingColor(0.4f, 0.4f, 0.4f);
        if (pet.getBirthday() != null) {
            contentStream.showText(TimeFormatter.formatMonthsAndDaysAgo(pet.getBirthday()));
        } else {
            contentStream.showText(AndroidUtils.getString(R.string.label_age_unknown));
        }
        contentStream.endText();

        // Subtracting 46 − 26 = 20 puts the header bar 20 points below the photo's bottom edge.
        cursorY -= 46 - 26;
        String sectionLabel = context.getString(R.string.label_overview);
        drawSectionHeader(sectionLabel);

        float h = lineHeight;
        cursorY -= 10.0f;
        cursorX = margin;
        // After the bar, 10 points of gap and one line height put the first table baseline 28
        // points below the header.
        cursorY -= h;

        // 等高排列
        List<String> labelAndValues = new ArrayList<>(9);
        // Pairs are stored flat, with the label at index 2k and its value at 2k + 1 for row k.
        // Optional pairs are added only when their data is present, so the table has 3 to 9 rows.
        labelAndValues.add(context.getString(R.string.label_breed) + ": ");
        // "dog" and "cat" get their own labels; any other breedType, including null, gets the
        // "other" label.
        labelAndValues.add(context.getString(
                "dog".equals(pet.breedType) ? R.string.label_breed_dog
                        : "cat".equals(pet.breedType) ? R.string.label_breed_cat : R.string.label_breed_other
        ));
        labelAndValues.add(context.getString(R.string.label_gender) + ": ");
        // Sex codes 1 and 2 map to the two gender labels; any other value shows as unknown.
        labelAndValues.add(context.getString(
                pet.getSex() == 1 ? R.string.label_gender_boy
                        : pet.getSex() == 2 ? R.string.label_gender_girl : R.string.label_gender_unknown
        ));

        // A null or zero weight leaves the weight row out.
        if (pet.getWeight() != null && 0 != pet.getWeight()) {
            labelAndValues.add(context.getString(R.string.label_weight) + ": ");
            labelAndValues.add(UnitFormat.formatWeight(pet.getWeight()) + UnitFormat.getWeightUnitLabel());
        }
        labelAndValues.add(context.getString(R.string.label_breed_type) + ": ");
        labelAndValues.add(pet.breedName);
        if (pet.getBirthday() != null) {

            labelAndValues.add(context.getString(R.string.label_birthday) + ": ");
            labelAndValues.add(TimeFormatter.formatShortDate(pet.getBirthday(), false));
        }

        // A neuter date is shown only when the pet is marked neutered and the date is set.
        if (pet.isNeuter()) {
            if (pet.getNeuterDate() != null) {
                labelAndValues.add(context.getString(R.string.label_neutering) + ": ");
                labelAndValues.add(TimeFormatter.formatShortDate(pet.getNeuterDate(), false));
            }
        }

        if (null != pet.getAdoptionDate()) {

            labelAndValues.add(context.getString(R.string.label_date_of_arrival) + ": ");
            labelAndValues.add(TimeFormatter.formatShortDate(pet.getAdoptionDate(), false));
        }

        if (pet.getMicrochip() != null && !pet.getMicrochip().isEmpty()) {
            labelAndValues.add(context.getString(R.string.label_microchip) + ": ");
            labelAndValues.add(pet.getMicrochip());
        }

        if (pet.getLicence() != null && !pet.getLicence().isEmpty()) {
            labelAndValues.add(context.getString(R.string.label_licence) + ": ");
            labelAndValues.add(pet.getLicence());
        }

        // Total number of rows
        int rows = labelAndValues.size() / 2;
        // Initial number of columns
        int cols = 3;
        // Columns are filled round-robin: pair k goes to column k % cols, so with 3 columns rows
        // 0, 3 and 6 share column 0. Each column's width is the widest label plus value in it,
        // measured with the regular font at 12 pt.
        float[] colWidths = new float[cols];
        float horizSpacing = 0f;

        // Gradually reduce the number of columns until the minimum horizontal spacing is met.
        while (cols > 1) {
            // 计算该列的最大宽度（标签 + 值）
            // Calculate the maximum width of this column (label + value).
            for (int row = 0; row < rows; row++) {
                int col = row % cols;
                colWidths[col] = Math.max(colWidths[col], regularFont.getStringWidth(labelAndValues.get(row * 2)) / 1000.0F * 12.0F + regularFont.getStringWidth(labelAndValues.get(row * 2 + 1)) / 1000.0F * 12.0F);
            }

            float totalTableWidth = 0;
            for (int i = 0; i < cols; i++) {
                totalTableWidth += colWidths[i];
            }

            // The free width is split among the gaps between columns. Example: 468 points of
            // content and 300 points of columns across three columns gives (468 - 300) / 2 = 84.
            // The loop stops at one column, so the divisor is never zero.
            horizSpacing = (contentWidth - totalTableWidth) / (cols - 1);

            // Spacing below 20 points means the table is too wide, so one column is dropped and
            // the widths are measured again from zero. At one column the loop ends with colWidths
            // zeroed and horizSpacing left from the two-column pass. Both only move cursorX after
            // the last row, where nothing more is drawn in the table.
            if (horizSpacing >= 20) {
                break;
            } else {
                cols = cols - 1;
                colWidths = new float[cols];
            }
        }

        contentStream.beginText();
        // 绘制标签+值说明文字
        // Draw label + value description text
        for (int row = 0; row < rows; row++) {
            int col = row % cols;

            // 绘制标签  Draw label
            String label = labelAndValues.get(row * 2);
            contentStream.setFont(mediumFont, 12);
            contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
            // showTextLine moves cursorX past the label, so the value follows it directly.
            showTextLine(label, mediumFont);

            // 绘制信息数值
            String value = labelAndValues.get(row * 2 + 1);
            contentStream.setFont(regularFont, 12);
            contentStream.setNonStrokingColor(0.2f, 0.2f, 0.2f);
            showTextLine(value, regularFont);

            // Resetting to the margin and then adding every earlier column's width plus the
            // spacing gives the next column's start, whatever the width of this row's own text.
            cursorX = margin; // 暂时重置为 margin

            // 如果到最后一列，换行
            // If in the last column, wrap to a new row
            if (col == cols - 1 && row != rows - 1) {
                // After the last column, the next row starts 22 points lower, at the margin.
                cursorY -= 22.0f;
            } else {
                // 根据实际内容列宽自动移动到下一个列的起始位置
                // Automatically move to the starting position of the next column based on the actual content column width.
                for (int c = 0; c <= col; c++) {
                    // Example with widths 120, 100 and 80 and spacing 84: after column 0, cursorX
                    // = 72 + 204 = 276; after column 1, it is 72 + 204 + 184 = 460.
                    cursorX += colWidths[c] + horizSpacing;
                }
            }
        }
        contentStream.endText();
    }

    /**
     * Writes the behaviour section: a gap, a page check, the header, then one bullet and one
     * paragraph per non-null entry. Each entry except the trained one gets 10 extra points above
     * its bullet.
     */
    public final void drawBehaviorSection(BehaviorEntity behaviorEntity) throws IOException, ExecutionException, InterruptedException
    {
        // The page check that follows runs before beginText, because a page break closes the
        // stream; a true result needs no reopening, since no text object is open yet.
        cursorY -= 20.0f;
        // 标题前确保有足够空间，否则换页
        startNewPageIfNeeded(43);

        String sectionLabel = context.getString(R.string.text_behaviors);
        drawSectionHeader(sectionLabel);

        float offsetX = 0.0f;

        cursorY -= 10.0f;
        cursorX = margin + offsetX;

        // Until the matching endText, only drawBulletLine and drawParagraph draw, which is what
        // lets them end and reopen this text object across page breaks.
        contentStream.beginText();

        // 已训练
        if (behaviorEntity.getTrained() != null) {
            String trained = context.getString(R.string.text_dose_trained);
            drawBulletLine(trained);
            drawParagraph(behaviorEntity.getTrained().getContent());
        }

        // 和孩子是否友好相处  Is it friendly with children.
        if (behaviorEntity.getFriendlyWithChildren() != null) {
            cursorY -= 10.0f;
            String friendlyWithChildren = context.getString(R.string.text_dose_friendly_with_children);
            drawBulletLine(friendlyWithChildren);
            drawParagraph(behaviorEntity.getFriendlyWithChildren().getContent());
        }

        // 和狗是否友好相处  Is it friendly with dogs.
        if (behaviorEntity.getFriendlyWithDog() != null) {
            cursorY -= 10.0f;
            String friendlyWithDog = context.getString(R.string.text_dose_friendly_with_dog);
            drawBulletLine(friendlyWithDog);
            drawParagraph(behaviorEntity.getFriendlyWithDog().getContent());
        }

        // 和猫是否友好相处  Is it friendly with cats.
        if (behaviorEntity.getFriendlyWithCat() != null) {
            cursorY -= 10.0f;
            String friendlyWithCat = context.getString(R.string.text_dose_friendly_with_cat);
            drawBulletLine(friendlyWithCat);
            drawParagraph(behaviorEntity.getFriendlyWithCat().getContent());
        }

        // Can it stay home alone?
        if (behaviorEntity.getLeftAlone() != null) {
            cursorY -= 10.0f;
            String leftAlone = context.getString(R.string.text_dose_left_alone);
            drawBulletLine(leftAlone);
            drawParagraph(behaviorEntity.getLeftAlone().getContent());
        }

        // 需要运动时间 Exercise time required
        if (behaviorEntity.getExerciseDuration() != null) {
            cursorY -= 10.0f;
            String exerciseDuration = context.getString(R.string.text_dose_exercise_duration);
            drawBulletLine(exerciseDuration);
            drawParagraph(behaviorEntity.getExerciseDuration().getContent());
        }

        // 附加说明
        if (behaviorEntity.getAdditional() != null && !behaviorEntity.getAdditional().isEmpty()) {
            cursorY -= 10.0f;
            String additional = context.getString(R.string.label_additional);
            drawBulletLine(additional + ": ");
            drawParagraph(behaviorEntity.getAdditional());
        }

        contentStream.endText();
    }

    /**
     * Diet section, with the same layout and text-object rules as the behaviour section. Each
     * non-empty list becomes a bullet and a comma-separated paragraph, followed by a 10-point gap.
     */
    public final void drawDietSection(DietEntity dietEntity) throws IOException, ExecutionException, InterruptedException
    {
        cursorY -= 20.0f;
        // 标题前确保有足够空间，否则换页
        startNewPageIfNeeded(43);

        String sectionLabel = context.getString(R.string.text_dose_diet_about);
        drawSectionHeader(sectionLabel);

        float offsetX = 0.0f;

        cursorY -= 10.0f;
        cursorX = margin + offsetX;

        contentStream.beginText();

        // 主食  Staple food
        if (dietEntity.getStaple() != null && !dietEntity.getStaple().isEmpty()) {
            String staple = context.getString(R.string.text_dose_staple);
            drawBulletLine(staple + ":");

            StringBuilder builder = new StringBuilder();
            int size = dietEntity.getStaple().size();
            for (int i = 0; i < size; i++) {
                // The list elements are cast, so an element of another type throws
                // ClassCastException here. Names are joined with ", " and nothing follows the
                // last: ["A", "B", "C"] gives "A, B, C".
                LifeProductEntity b = (LifeProductEntity) dietEntity.getStaple().get(i);
                builder.append(b.getDisplayName());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            drawParagraph(builder.toString());

            cursorY -= 10.0f;
        }

        // 零食   snacks
        if (dietEntity.getSnack() != null && !dietEntity.getSnack().isEmpty()) {

            String snack = context.getString(R.string.text_dose_snack);
            drawBulletLine(snack + ":");

            StringBuilder builder = new StringBuilder();
            int size = dietEntity.getSnack().size();
            for (int i = 0; i < size; i++) {
                LifeProductEntity b = (LifeProductEntity) dietEntity.getSnack().get(i);
                builder.append(b.getDisplayName());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }

            drawParagraph(builder.toString());

            cursorY -= 10.0f;
        }

        // 爱好  favorite
        if (dietEntity.getFavorite() != null && !dietEntity.getFavorite().isEmpty()) {

            String label = context.getString(R.string.label_favorite);
            drawBulletLine(label + ":");

            StringBuilder builder = new StringBuilder();
            int size = dietEntity.getFavorite().size();
            for (int i = 0; i < size; i++) {
                // Favourite and disliked items are shown by label rather than by display name.
                FixedDictImp b = (FixedDictImp) dietEntity.getFavorite().get(i);
                builder.append(b.getLabel());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            drawParagraph(builder.toString());

            cursorY -= 10.0f;
        }

        // 不喜欢  Do not like
        if (dietEntity.getDisgusting() != null && !dietEntity.getDisgusting().isEmpty()) {

            String label = context.getString(R.string.label_disgusting);
            drawBulletLine(label + ":");

            StringBuilder builder = new StringBuilder();
            int size = dietEntity.getDisgusting().size();
            for (int i = 0; i < size; i++) {
                FixedDictImp b = (FixedDictImp) dietEntity.getDisgusting().get(i);
                builder.append(b.getLabel());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            drawParagraph(builder.toString());

            cursorY -= 10.0f;
        }

        // 附加说明  Additional notes
        if (dietEntity.getAdditional() != null && !dietEntity.getAdditional().isEmpty()) {
            String additional = context.getString(R.string.label_additional);
            drawBulletLine(additional + ": ");
            drawParagraph(dietEntity.getAdditional());
        }

        contentStream.endText();
    }

    /**
     * Grooming section: the summary entries share one text object, which is ended before the
     * care-note block. That block opens its own text object and ends it before drawAttachments,
     * which draws images and so needs no text object open.
     */
    public final void drawGroomingSection(GroomingEntity groomingEntity) throws IOException, ExecutionException, InterruptedException
    {
        cursorY -= 20.0f;
        // 标题前确保有足够空间，否则换页
        startNewPageIfNeeded(43);

        String sectionLabel = context.getString(R.string.text_dose_grooming_about);
        drawSectionHeader(sectionLabel);

        float offsetX = 0.0f;

        cursorY -= 10.0f;
        cursorX = margin + offsetX;

        contentStream.beginText();

        // 品牌   brand
        if (groomingEntity.getBrand() != null && !groomingEntity.getBrand().isEmpty()) {
            String label = context.getString(R.string.text_dose_grooming_brand);
            drawBulletLine(label + ": ");

            StringBuilder builder = new StringBuilder();
            int size = groomingEntity.getBrand().size();
            for (int i = 0; i < size; i++) {
                LifeProductEntity b = groomingEntity.getBrand().get(i);
                builder.append(b.getDisplayName());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }

            drawParagraph(builder.toString());

        }

        // 水温  Water Temperature
        if (groomingEntity.getTemperature() != null) {
            cursorY -= 10.0f;

            String label = context.getString(R.string.label_temperature);
            drawBulletLine(label + ": ");

            // The stored value is parsed as a float, converted by UnitFormat.toMetricTemperature
            // and rounded to a whole number; non-numeric content throws NumberFormatException.
            float cTemp = Float.parseFloat(groomingEntity.getTemperature().getContent());
            long displayTemp = Math.round(UnitFormat.toMetricTemperature(cTemp));

            drawParagraph(displayTemp + UnitFormat.getTemperatureUnitLabel());
        }

        // 洗澡时间 Bathing Time
        if (groomingEntity.getWashingDuration() != null) {
            cursorY -= 10.0f;
            String washingDuration = context.getString(R.string.text_dose_washing_duration);
            drawBulletLine(washingDuration + ": ");
            drawParagraph(groomingEntity.getWashingDuration().getContent());
        }

        // The text object is ended here because the optional note block below and drawAttachments
        // manage their own text objects.
        contentStream.endText();

        // 照顾日记  Care diary
        if (groomingEntity.getMemoGrooming() != null) {
            cursorY -= 10.0f;

            contentStream.beginText();

            // 笔记  Notes
            NoteEntity memo = groomingEntity.getMemoGrooming();
            drawBulletLine(context.getString(R.string.text_note) + ":");

            String date = context.getString(R.string.label_login);
            drawParagraph(date + ": " + TimeFormatter.formatMonthDayTime(memo.getDate()));

            date = context.getString(R.string.label_type);
            drawParagraph(date + ": " + memo.getMemoTypeName());

            // 备注洗澡品牌 Remark Bathing Brand
            if (memo.getBrand() != null && !memo.getBrand().isEmpty()) {
                drawParagraph(context.getString(R.string.label_brand) + ": " + memo.getBrand());
            }

            // 美容时长 Beauty duration
            if (memo.getDuration() != null) {
                drawParagraph(context.getString(R.string.text_dose_grooming_duration) + ": "
                        + memo.getDuration() + context.getString(R.string.label_min));
            }

            // 地点
            if (memo.getPlace() != null) {
                drawParagraph(context.getString(R.string.label_place) + ": " + memo.getPlace());
            }

            // 温度 Temperature
            if (memo.getFlexText1() != null && !memo.getFlexText1().isEmpty()) {
                String s_temperature = context.getString(R.string.label_temperature);
                float cTemp = Float.parseFloat(memo.getFlexText1());
                // This changes the shared static UnitFormat.numberFormat, and the setting stays on
                // that object after this call. The note temperature keeps one decimal, unlike the
                // rounded summary temperature above.
                UnitFormat.numberFormat.setMaximumFractionDigits(1);
                String formatted = UnitFormat.numberFormat.format(UnitFormat.toMetricTemperature(cTemp));
                drawParagraph(
                        s_temperature + ": " + formatted + UnitFormat.getTemperatureUnitLabel());
            }

            // 备注 Note
            if (memo.getNote() != null && !memo.getNote().isEmpty()) {
                drawParagraph(context.getString(R.string.label_note) + ": " + memo.getNote());
            }

            contentStream.endText();

            // 附件重用
            drawAttachments(memo);
        }
    }

    /**
     * Health section: the summary lists and remark share one text object. Then come up to four
     * optional notes (deworming, checkup, vet visit, vaccination), each in its own text object and
     * followed by its attachments.
     */
    public final void drawHealthSection(HealthEntity healthEntity) throws IOException, ExecutionException, InterruptedException
    {
        cursorY -= 20.0f;

        // 标题前确保有足够空间，否则换页
        startNewPageIfNeeded(43);

        String sectionLabel = context.getString(R.string.text_dose_health_about);
        drawSectionHeader(sectionLabel);

        float offsetX = 0.0f;

        cursorY -= 10.0f;
        cursorX = margin + offsetX;

        contentStream.beginText();

        // 健康问题  Health problems
        if (healthEntity.getConditions() != null && !healthEntity.getConditions().isEmpty()) {

            String s_conditions = context.getString(R.string.text_dose_disease_and_health_conditions);
            drawBulletLine(s_conditions + ": ");

            StringBuilder builder = new StringBuilder();
            int size = healthEntity.getConditions().size();
            for (int i = 0; i < size; i++) {
                FixedDictImp b = healthEntity.getConditions().get(i);
                builder.append(b.getLabel());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            drawParagraph(builder.toString());

            cursorY -= 10.0f;
        }

        // 过敏  Allergies
        if (healthEntity.getAllergies() != null && !healthEntity.getAllergies().isEmpty()) {

            String s_conditions = context.getString(R.string.label_allergies);
            drawBulletLine(s_conditions + ": ");

            StringBuilder builder = new StringBuilder();
            int size = healthEntity.getAllergies().size();
            for (int i = 0; i < size; i++) {
                FixedDictImp b = healthEntity.getAllergies().get(i);
                builder.append(b.getLabel());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            drawParagraph(builder.toString());

            cursorY -= 10.0f;
        }

        // 备注   Remark
        if (healthEntity.getAdditional() != null && !healthEntity.getAdditional().isEmpty()) {

            String additional = context.getString(R.string.label_additional);
            drawBulletLine(additional + ": ");

            drawParagraph(healthEntity.getAdditional());

            cursorY -= 10.0f;
        }

        contentStream.endText();

        // 去虫备注  De-worming notes
        if (healthEntity.getMemoDeworming() != null) {
            // Each note opens a new text object, because the previous block ended its own before
            // its attachments were drawn.
            contentStream.beginText();

            NoteEntity memo = healthEntity.getMemoDeworming();
            drawBulletLine(context.getString(R.string.text_note_deworming) + ":");

            String date = context.getString(R.string.label_login);
            drawParagraph(date + ": " + TimeFormatter.formatMonthDayTime(memo.getDate()));

            date = context.getString(R.string.text_dose_deworming_type);
            drawParagraph(date + ": " + memo.getMemoTypeName());

            // 品牌  Brand
            if (memo.getBrand() != null) {
                date = context.getString(R.string.label_brand);
                drawParagraph(date + ": " + memo.getBrand());
            }

            if (memo.getFlexText2() != null) {
                date = context.getString(R.string.text_dose_life_supplies_volume);
                drawParagraph(date + ": " + memo.getFlexText2());
            }

            // 备注 Note
            if (memo.getNote() != null) {
                date = context.getString(R.string.label_note);
                drawParagraph(date + ": " + memo.getNote());
            }

            contentStream.endText();

            // 附件重用
            drawAttachments(memo);

            // Adds 10 points between notes; after a page break the cursor is already at the top,
            // so the gap is skipped.
            if (!startNewPageIfNeeded(10.0f)) {
                cursorY -= 10.0f;
            }
        }

        // 体检备注  Physical examination remarks
        if (healthEntity.getMemoCheckup() != null) {
            contentStream.beginText();

            NoteEntity memo = healthEntity.getMemoCheckup();
            drawBulletLine(context.getString(R.string.text_note_checkup) + ":");

            String date = context.getString(R.string.label_login);
            drawParagraph(date + ": " + TimeFormatter.formatMonthDayTime(memo.getDate()));

            date = context.getString(R.string.text_dose_checkup_type);
            drawParagraph(date + ": " + memo.getMemoTypeName());

            // 地点  location
            if (memo.getPlace() != null) {
                date = context.getString(R.string.text_dose_checkup_place);
                drawParagraph(date + ": " + memo.getPlace());
            }

            contentStream.endText();

            // 附件重用
            drawAttachments(memo);

            if (!startNewPageIfNeeded(10.0f)) {
                cursorY -= 10.0f;
            }
        }

        // 就诊备注  Consultation remarks
        if (healthEntity.getMemoVetVisit() != null) {
            contentStream.beginText();

            NoteEntity memo = healthEntity.getMemoVetVisit();
            drawBulletLine(context.getString(R.string.text_note_vet_visit) + ":");

            String date = context.getString(R.string.label_login);
            drawParagraph(date + ": " + TimeFormatter.formatMonthDayTime(memo.getDate()));

            // 就诊原因  Reason for visit
            date = context.getString(R.string.text_dose_checkup_reason);
            // The visit reason is read from flexText1 and the clinic from flexText2, whereas the
            // vaccination clinic below comes from place.
            drawParagraph(date + ": " + memo.getFlexText1());

            // 诊所   clinic
            if (memo.getFlexText2() != null) {
                date = context.getString(R.string.text_dose_clinic);
                drawParagraph(date + ": " + memo.getFlexText2());
            }

            // 备注  notes
            if (memo.getNote() != null) {
                date = context.getString(R.string.text_note_vet_visit_diagnosis);
                drawParagraph(date + ": " + memo.getNote());
            }

            contentStream.endText();

            // 附件重用
            drawAttachments(memo);


            if (!startNewPageIfNeeded(10.0f)) {
                cursorY -= 10.0f;
            }
        }

        // 接种备注   vaccination remarks
        if (healthEntity.getMemoVaccination() != null) {
            contentStream.beginText();

            NoteEntity memo = healthEntity.getMemoVaccination();
            drawBulletLine(context.getString(R.string.text_note_vaccination) + ":");

            String date = context.getString(R.string.label_login);
            drawParagraph(date + ": " + TimeFormatter.formatMonthDayTime(memo.getDate()));

            // 接种类型   Vaccination type
            date = context.getString(R.string.text_dose_vaccination_type);
            drawParagraph(date + ": " + memo.getMemoTypeName());

            // 诊所   clinic
            if (memo.getPlace() != null) {
                date = context.getString(R.string.text_dose_vaccination_clinic);
                drawParagraph(date + ": " + memo.getPlace());
            }

            // 备注  notes
            if (memo.getNote() != null) {
                date = context.getString(R.string.text_dose_vaccination_note);
                drawParagraph(date + ": " + memo.getNote());
            }

            contentStream.endText();

            // 附件重用
            drawAttachments(memo);
        }
    }

    /**
     * Draws a note's attachments: a label line, then each PDF page or image, centred and scaled to
     * fit the content area, on the current page if it fits or else on a new one. The label gets
     * its own text object and images are drawn outside any, so callers must not have a text object
     * open. Nothing is drawn when images is null, and paths with other extensions are skipped.
     */
    public final void drawAttachments(NoteEntity memo) throws IOException, ExecutionException, InterruptedException
    {
        // 附件   Attachments
        if (memo.getImages() != null) {
            contentStream.beginText();
            drawParagraph(context.getString(R.string.text_attachment) + ": ");
            contentStream.endText();

            int size = memo.getImages().size();
            for (int i = 0; i < size; i++) {
                String imagePath = memo.getImages().get(i);

                // On Letter the fit box is 468 − 40 = 428 points wide and 648 tall.
                float scaledWidth = (int) (contentWidth - 20 * 2);
                float scaledHeight = contentHeight;

                int exceptWidth = (int) scaledWidth;
                int exceptHeight = (int) scaledHeight;

                // Extensions are compared in lower case, so ".PDF" and ".Jpg" are recognised.
                String lower = imagePath.toLowerCase();
                if (lower.endsWith(".pdf")) {
                    if (!imagePath.startsWith("http") && !imagePath.startsWith("file:")) {
                        // Relative paths are resolved against AppConfig.ossBaseUrl; paths starting
                        // with "http" or "file:" are used as given.
                        imagePath = AppConfig.ossBaseUrl + imagePath;
                    }

                    // Remote PDFs are downloaded through Glide as a file and the call blocks until
                    // the download ends; local ones are opened from the URI's path.
                    File file = imagePath.startsWith("http") ? Glide.with(context).asFile()
                            .load(imagePath)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get() : new File(Uri.parse(imagePath).getPath());
                    // A second PDDocument is opened for the attachment and closed after all of its
                    // pages are rendered.
                    PDDocument pdDocument = PDDocument.load(file);

                    if (pdDocument.getDocumentCatalog().getPages().getCount() > 0) {
                        PdfPageRenderer pdfRenderer = new PdfPageRenderer(pdDocument);
                        int pageCount = pdDocument.getDocumentCatalog().getPages().getCount();
                        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                            // Look up the page's media box, falling back to U.S. Letter
                            PDPageTree pageTree = pdDocument.getDocumentCatalog().getPages();
                            // get counts pages from 0 and checks the page's Type.
                            COSDictionary pageDict = pageTree.get(pageIndex).getCOSObject();
                            // MediaBox may be set on a parent pages node rather than on the page
                            // itself, so the lookup walks up the inheritable attributes.
                            COSBase mediaBoxObject = PDPageTree.getInheritableAttribute(pageDict, COSName.MEDIA_BOX);
                            PDRectangle mediaBox;
                            if (mediaBoxObject instanceof COSArray) {
                                mediaBox = new PDRectangle((COSArray) mediaBoxObject);
                            } else {
                                Log.d("PdfBox-Android", "Can't find MediaBox, will use U.S. Letter");
                                mediaBox = PDRectangle.LETTER;
                            }

                            // render the page scaled to fit the content area
                            float scale = Math.min(scaledWidth / mediaBox.getWidth(), scaledHeight / mediaBox.getHeight());
                            // Example: a Letter-sized attachment page gives min(428 / 612, 648 /
                            // 792) = min(0.699, 0.818) = 0.699, so the width limit decides. The
                            // returned bitmap's pixel size is then used as its size in points for
                            // the page check and placement.
                            Bitmap bitmap = pdfRenderer.renderImage(scale, pageIndex);

                            // This runs with no text object open, so a page break here needs no
                            // reopening, and the result is not used.
                            startNewPageIfNeeded(bitmap.getHeight());

                            cursorY -= bitmap.getHeight();
                            // Centres the image horizontally: a 300-pixel-wide bitmap on Letter
                            // starts at 72 + (468 − 300) / 2 = 156.
                            cursorX = margin + ((contentWidth - bitmap.getWidth()) / 2);

                            PDImageXObject image = BitmapImageFactory.createFromBitmap(document, bitmap);
                            contentStream.drawImage(image, cursorX, cursorY, image.getWidth(), image.getHeight()); // x, y, width, height
                        }
                    }
                    pdDocument.close();

                } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp")) {
                    // Drops the cursor 18 − 12 = 6 points before each image.
                    cursorY -= lineHeight - 12;

                    if (!imagePath.startsWith("http") && !imagePath.startsWith("file:")) {
                        imagePath = AppConfig.ossBaseUrl + imagePath;
                    }

                    // centerInside fits the image within the box and keeps its aspect ratio; Glide
                    // does not enlarge images smaller than the box with this transform.
                    Bitmap bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imagePath)
                            .centerInside()
                            .submit(exceptWidth, exceptHeight)
                            .get();  // blocking call
                    startNewPageIfNeeded(bitmap.getHeight());

                    cursorY -= bitmap.getHeight();
                    cursorX = margin + ((contentWidth - bitmap.getWidth()) / 2);

                    PDImageXObject image = BitmapImageFactory.createFromBitmap(document, bitmap);
                    contentStream.drawImage(image, cursorX, cursorY, image.getWidth(), image.getHeight()); // x, y, width, height
                }
            }
        }
    }

}

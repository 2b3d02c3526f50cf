/*
 * Binds one HomeBlockItem to a home page block layout. setBlock stores the item and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and either one schedules executeBindings. executeBindings
 * copies and clears the flags, then reads the title, the description and the inner HomePageBlock's
 * texts, flags, display style, aspect ratio and image. From these it sets button and caption
 * texts, loads the image by id, shows one of two gradient overlays by display style and derives
 * the visibility of the link, message and link-text containers. No observable is registered, so
 * the views change only after setBlock or invalidateAll. A null block clears the texts and hides
 * those containers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import homeblocks.HomeBlockItem;
import app.model.BannerPlacement;
import app.ui.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.home.HomeViewModel;

public class HomePageBlockBinding extends HomeBlockBaseBinding {

    /**
     * Tells mapBindings which array index receives the view with each id. The static block fills
     * in indices 14 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    // views
    public final View actionContainer;
    public final TextView captionText;
    public final ImageView image1Icon;
    public final ImageView image2Icon;
    public final ImageView image3Icon;

    static {
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.container_action, 14);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.btn_container, 15);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.bottom_space, 16);
    }
    
    public HomePageBlockBinding(DataBindingComponent androidComponent, View view) {
        // The array has 17 slots. Slot 0 is the RelativeLayout root, and 1 to 13 are the views
        // read in the constructor. Slots 14 to 16 hold the id-only views from sViewsWithIds, which
        // get no field here.
        this(androidComponent, view, ViewDataBinding.mapBindings(androidComponent, view, 17, null, sViewsWithIds));
    }
    private HomePageBlockBinding(DataBindingComponent androidComponent, View view, Object[] bindings) {
        // Eight views go to the base class constructor. The setTag(null) calls below reach them
        // through base fields such as primaryButton and titleText.
        super(androidComponent, view, ((androidx.appcompat.widget.AppCompatButton) bindings[10]) , ((androidx.appcompat.widget.AppCompatButton) bindings[11])
            , ((android.view.View) bindings[9]) , ((android.widget.LinearLayout) bindings[12])
            , ((android.view.View) bindings[7]) , ((android.view.View) bindings[5])
            , ((android.widget.TextView) bindings[8]) , ((android.widget.TextView) bindings[6]));
        
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.linkContainer.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.actionContainer = (android.view.View) bindings[1];
        this.actionContainer.setTag(null);
        this.captionText = (android.widget.TextView) bindings[13];
        this.captionText.setTag(null);
        this.image1Icon = (android.widget.ImageView) bindings[2];
        this.image1Icon.setTag(null);
        this.image2Icon = (android.widget.ImageView) bindings[3];
        this.image2Icon.setTag(null);
        this.image3Icon = (android.widget.ImageView) bindings[4];
        this.image3Icon.setTag(null);
        this.textLinkContainer.setTag(null);
        this.messageContainer.setTag(null);
        this.linkTextContainer.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-rebind bit. Besides triggering the 0x3 block work, it is the
                // only bit that applies the caption underline.
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(HomeViewModel ViewModel) {
        // Returns false and stores nothing, so a HomeViewModel has no effect on this layout.
        return false;
    }
    @Override
    public final void setBlock(HomeBlockItem Block) {
        this.block = Block;
        synchronized(this) {
            // Bit 0x1 marks a new block, so the next executeBindings recomputes every value
            // derived from it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Always false: executeBindings registers no LiveData or observable, so no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setBlock that arrives during
            // binding is kept for the next pass.
            this.dirtyFlags = 0;
        }
        HomeBlockItem block = this.block;
        HomePageBlock blockHomePageBlock = null;
        String blockTitle = null;
        String blockDescription = null;
        String blockHomePageBlockPrimaryLinkText = null;
        String blockHomePageBlockSecondaryLinkText = null;
        String blockHomePageBlockTextLinkText = null;
        String blockHomePageBlockAspectRatio = null;
        String blockHomePageBlockImageAltGetContext = null;
        String blockHomePageBlockImageId = null;
        boolean blockHomePageBlockHasTitle = false;
        boolean blockHomePageBlockHasLink = false;
        // The visibility ints default to 0, but they are read only inside the 0x3 block at the
        // end, and every 0x3 pass overwrites them first.
        int blockHomePageBlockHasLinkVisibility = 0;
        int primaryGradientVisibility = 0;
        int secondaryGradientVisibility = 0;

        // Mask 0x3 covers a new block (0x1) and a full rebind (0x2). All block-derived values are
        // computed only then.
        if ((dirtyFlags & 0x3L) != 0) {

                // The inner homePageBlock is checked for null separately below, so a block without
                // one still binds its title and description.
                if (block != null) {
                    // read block.homePageBlock
                    blockHomePageBlock = block.homePageBlock;
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.description
                    blockDescription = block.getDescription();
                }

                boolean hasTitle = false;
                boolean hasLink = false;
                BannerPlacement blockHomePageBlockDisplayStyle = null;
                Image blockHomePageBlockImageGetContext = null;
                // All fields of the inner block are read together. The image and its alt text are
                // both resolved against a Context.
                if (blockHomePageBlock != null) {
                    // read block.homePageBlock.hasTitle
                    hasTitle = blockHomePageBlock.getHasTitle();
                    // read block.homePageBlock.displayStyle
                    blockHomePageBlockDisplayStyle = blockHomePageBlock.getDisplayStyle();
                    // read block.homePageBlock.secondaryLinkText
                    blockHomePageBlockSecondaryLinkText = blockHomePageBlock.getSecondaryLinkText();
                    // read block.homePageBlock.aspectRatio
                    blockHomePageBlockAspectRatio = blockHomePageBlock.getAspectRatio();
                    // read block.homePageBlock.hasLink
                    hasLink = blockHomePageBlock.getHasLink();
                    // read block.homePageBlock.textLinkText
                    blockHomePageBlockTextLinkText = blockHomePageBlock.getTextLinkText();
                    // read block.homePageBlock.imageAlt(getContext())
                    blockHomePageBlockImageAltGetContext = blockHomePageBlock.imageAlt(A
                            .getContext());
                    // read block.homePageBlock.primaryLinkText
                    blockHomePageBlockPrimaryLinkText = blockHomePageBlock.getPrimaryLinkText();
                    // read block.homePageBlock.image(getContext())
                    blockHomePageBlockImageGetContext = blockHomePageBlock.image(A
                            .getContext());
                }

                blockHomePageBlockHasTitle = ViewDataBinding.safeUnbox(hasTitle);
                // The display style selects the overlays: InBackgroundWithPrimaryGradient makes
                // image3Icon visible and InBackgroundWithSecondaryGradient makes image2Icon
                // visible. Any other style, null included, hides both.
                boolean blockDisplayStylePrimaryGradient = blockHomePageBlockDisplayStyle == BannerPlacement.InBackgroundWithPrimaryGradient;
                boolean blockDisplayStyleSecondaryGradient = blockHomePageBlockDisplayStyle == BannerPlacement.InBackgroundWithSecondaryGradient;
                blockHomePageBlockHasLink = ViewDataBinding.safeUnbox(hasLink);
            // The branch bits set here and in the checks below go only into the local copy of the
            // flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(blockHomePageBlockHasTitle) {
                        dirtyFlags |= 0x20L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blockHomePageBlockHasLink) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The image id stays null when the block has no image, and that null is what loadImage
            // receives.
            if (blockHomePageBlockImageGetContext != null) {
                // read block.homePageBlock.image(getContext()).id
                blockHomePageBlockImageId = blockHomePageBlockImageGetContext.getId();
            }
                boolean primaryGradient = ViewDataBinding.safeUnbox(blockDisplayStylePrimaryGradient);
                boolean secondaryGradient = ViewDataBinding.safeUnbox(blockDisplayStyleSecondaryGradient);
                        blockHomePageBlockHasLinkVisibility = (blockHomePageBlockHasLink) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(primaryGradient) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondaryGradient) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        primaryGradientVisibility = (primaryGradient) ? View.VISIBLE : View.GONE;
                        secondaryGradientVisibility = (secondaryGradient) ? View.VISIBLE : View.GONE;
        }
        boolean blockHomePageBlockHasMessage = false;
        // Both branches of the title check set a bit in 0x10020: 0x20 when there is a title and
        // 0x10000 when there is not. So hasMessage is read on every pass that recomputes the
        // block, and it is false when there is no inner block.
        if ((dirtyFlags & 0x10020L) != 0) {

                boolean hasMessage = false;
                if (blockHomePageBlock != null) {
                    // read block.homePageBlock.hasMessage
                    hasMessage = blockHomePageBlock.getHasMessage();
                }
                blockHomePageBlockHasMessage = ViewDataBinding.safeUnbox(hasMessage);
        }
        int messageContainerVisibility = 0;
        boolean blockHasTitleOrMessage = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // the message is shown only together with a title
                boolean blockHasTitleAndMessage = (blockHomePageBlockHasTitle) ? (blockHomePageBlockHasMessage) : false;
                // Example: no title but a message gives titleAndMessage false, so messageContainer
                // is GONE, while titleOrMessage is true.
                blockHasTitleOrMessage = (blockHomePageBlockHasTitle) ? true : blockHomePageBlockHasMessage;
            if((dirtyFlags & 0x3L) != 0) {
                if(blockHasTitleAndMessage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blockHasTitleOrMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                        messageContainerVisibility = (blockHasTitleAndMessage) ? View.VISIBLE : View.GONE;
        }
        int linkTextContainerVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // linkTextContainer shows when there is a title, a message or a link, and is GONE
                // when all three are false. Example: with no title, no message and a link,
                // titleOrMessage is false but anyContent is true, so it is VISIBLE.
                boolean blockHasAnyContent = (blockHasTitleOrMessage) ? true : blockHomePageBlockHasLink;
            if((dirtyFlags & 0x3L) != 0) {
                if(blockHasAnyContent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                        linkTextContainerVisibility = (blockHasAnyContent) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, blockHomePageBlockPrimaryLinkText);
            // The text and the setVisibleIfNotEmpty call take the same string, so the two always
            // follow one value.
            ViewBindings.setVisibleIfNotEmpty(this.primaryButton, blockHomePageBlockPrimaryLinkText);
            TextViewBindingAdapter.setText(this.secondaryButton, blockHomePageBlockSecondaryLinkText);
            ViewBindings.setVisibleIfNotEmpty(this.secondaryButton, blockHomePageBlockSecondaryLinkText);
            // linkContainer follows hasLink alone, independent of the title and message.
            this.linkContainer.setVisibility(blockHomePageBlockHasLinkVisibility);
            ViewBindings.setDimensionRatio(this.actionContainer, blockHomePageBlockAspectRatio);
            TextViewBindingAdapter.setText(this.captionText, blockHomePageBlockTextLinkText);
            ViewBindings.loadImage(this.image1Icon, blockHomePageBlockImageId, "width");
            // image2Icon carries the secondary gradient, and image3Icon the primary one.
            this.image2Icon.setVisibility(secondaryGradientVisibility);
            this.image3Icon.setVisibility(primaryGradientVisibility);
            // The text-link string drives the caption text, this container's visibility check and
            // its content description.
            ViewBindings.setVisibleIfNotEmpty(this.textLinkContainer, blockHomePageBlockTextLinkText);
            this.messageContainer.setVisibility(messageContainerVisibility);
            this.linkTextContainer.setVisibility(linkTextContainerVisibility);
            // The title and description come from the HomeBlockItem itself, not from the inner
            // HomePageBlock.
            TextViewBindingAdapter.setText(this.titleText, blockTitle);
            ViewBindings.setVisibleIfNotEmpty(this.titleText, blockTitle);
            TextViewBindingAdapter.setText(this.descriptionText, blockDescription);
            ViewBindings.setVisibleIfNotEmpty(this.descriptionText, blockDescription);
            // Content descriptions are set only behind the base class's SDK_INT check.
            if (ViewDataBinding.SDK_INT >= 4) {

                this.image1Icon.setContentDescription(blockHomePageBlockImageAltGetContext);
                this.textLinkContainer.setContentDescription(blockHomePageBlockTextLinkText);
            }
        }
        // The underline is constant, so it is applied only on a full rebind (0x2), not for a
        // new block. The constructor's invalidateAll makes sure the first pass sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setUnderlined(this.captionText, true);
        }
    }
}

window.views = window.views || {};
views['learn-list-home'] = function (el) {
  el.innerHTML = '<div class="empty">学习清单</div>';
};
